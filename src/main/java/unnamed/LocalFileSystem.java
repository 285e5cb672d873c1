package unnamed;

import org.apache.commons.vfs2.FileType;

/** The device's own files, under "file://". */
public class LocalFileSystem extends AbstractFileSystem {
    public LocalFileSystem(VfsContext context) {
        super(context, new ParsedLocalFileName("/", "file://", null, FileType.FOLDER));
    }

    @Override
    protected FileObject createFile(AbstractFileName name) {
        return new LocalFile(name, this);
    }
}
