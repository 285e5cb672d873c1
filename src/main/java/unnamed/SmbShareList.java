package unnamed;

import java.util.List;

/**
 * What the network's root lists: its workgroups and domains.
 */
public final class SmbShareList {
    public final List<SmbFileInfo> entries;

    public SmbShareList(List<SmbFileInfo> entries) {
        this.entries = entries;
    }
}
