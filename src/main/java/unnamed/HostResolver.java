package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Resolves host names to IP addresses.
 */
public interface HostResolver {

    /**
     * Default host resolver.
     */
    HostResolver DEFAULT = new DefaultHostResolver();

    /**
     * Resolves the IP addresses for the specified host.
     *
     * @param host Name of the host to resolve.
     * @return A list of IP addresses of the host.
     */
    List<InetAddress> resolve(String host)
            throws UnknownHostException;
}
