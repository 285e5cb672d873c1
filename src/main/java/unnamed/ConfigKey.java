package unnamed;

import org.apache.commons.vfs2.FileSystemException;

/** A file system of the app: resolves paths to file objects; a virtual one also takes junctions. */
public interface ConfigKey {
    FileObject resolveFile(String path) throws FileSystemException;

    /** Attaches the target file object (and what lies below it) at the given path. */
    void addJunction(String junctionPoint, FileObject targetFile) throws FileSystemException;

    void createFolder(String path) throws FileSystemException;

    VfsManagerBuilder getFileSystemManager();
}
