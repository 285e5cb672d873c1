package unnamed;

import jcifs.CIFSException;
import jcifs.smb.SmbFile;

/**
 * One entry of an SMB folder: a workgroup, server, share, folder or file.
 */
public final class SmbFileInfo {
    public final String name;
    public final String path;
    public final int type;
    public final boolean directory;
    public final long size;
    public final long lastModified;

    public SmbFileInfo(SmbFile file) throws CIFSException {
        this.name = SmbClient.trimTrailingSlash(file.getName());
        this.path = file.getPath();
        // The locator's type needs no tree connect, so a share the guest may not open is listed too
        this.type = file.getLocator().getType();
        this.directory = file.isDirectory();
        this.size = directory ? 0 : file.length();
        this.lastModified = file.lastModified();
    }
}
