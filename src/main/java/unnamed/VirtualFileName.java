package unnamed;

import org.apache.commons.vfs2.FileType;

/** A path of a virtual file system. */
public class VirtualFileName extends AbstractFileName {
    public VirtualFileName(String rootUri, String absPath, FileType type) {
        super(rootUri, absPath, type);
    }

    @Override
    public AbstractFileName createName(String absPath, FileType type) {
        return new VirtualFileName(rootUri, absPath, type);
    }
}
