package unnamed;

import java.net.InetAddress;
import java.util.List;

/**
 * The shares of a server, and the server's address.
 */
public final class SmbShares {
    public final List<SmbFileInfo> shares;
    public final InetAddress host;

    public SmbShares(List<SmbFileInfo> shares, InetAddress host) {
        this.shares = shares;
        this.host = host;
    }
}
