package unnamed;

import java.util.List;

/**
 * The servers of a workgroup.
 */
public final class SmbServers {
    public final List<SmbFileInfo> servers;

    public SmbServers(List<SmbFileInfo> servers) {
        this.servers = servers;
    }
}
