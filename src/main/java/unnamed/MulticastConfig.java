package unnamed;

import java.net.InetSocketAddress;

/**
 * Where the virtual remote control's companion apps look for the box: the multicast group the
 * discovery responder joins.
 */
public final class MulticastConfig {
    public static InetSocketAddress groupAddress = new InetSocketAddress("239.9.9.9", 9998);

    private MulticastConfig() {
    }
}
