package unnamed;

import java.util.List;

/**
 * The workgroups and domains of the network.
 */
public final class SmbGroups {
    public final List<SmbFileInfo> groups;

    public SmbGroups(List<SmbFileInfo> groups) {
        this.groups = groups;
    }
}
