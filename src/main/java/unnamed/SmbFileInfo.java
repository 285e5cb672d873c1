package unnamed;

import jcifs.smb.SmbException;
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

    public SmbFileInfo(SmbFile file) throws SmbException {
        this.name = SmbClient.trimTrailingSlash(file.getName());
        this.path = file.getPath();
        this.type = file.getType();
        this.directory = file.isDirectory();
        this.size = directory ? 0 : file.length();
        this.lastModified = file.lastModified();
    }
}
