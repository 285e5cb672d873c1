package unnamed;

import java.util.List;

/**
 * The entries of one SMB folder.
 */
public final class SmbFolderListing {
    public final String path;
    public final List<SmbFileInfo> files;

    public SmbFolderListing(String path, List<SmbFileInfo> files) {
        this.path = path;
        this.files = files;
    }
}
