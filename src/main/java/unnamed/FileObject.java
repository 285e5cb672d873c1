package unnamed;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/** A file or folder of one of the app's file systems: a local file, or a virtual path. */
@SuppressWarnings("rawtypes")
public interface FileObject extends Comparable, Iterable<FileObject> {
    FileName getName();

    ConfigKey getFileSystem();

    FileType getType() throws FileSystemException;

    boolean exists() throws FileSystemException;

    boolean isFolder() throws FileSystemException;

    boolean isReadable() throws FileSystemException;

    boolean isWriteable() throws FileSystemException;

    boolean isAttached() throws FileSystemException;

    FileObject getParent() throws FileSystemException;

    FileObject[] getChildren() throws FileSystemException;

    FileObject getChild(String name) throws FileSystemException;

    FileObject resolveChild(String name) throws FileSystemException;

    FileObject resolveFile(String name, FileSelector selector) throws FileSystemException;

    FileContent getContent() throws FileSystemException;

    /** Deletes this file and everything below it; true when anything was deleted. */
    boolean deleteChildren() throws FileSystemException;

    void refresh() throws FileSystemException;

    void resync() throws FileSystemException;

    void close() throws FileSystemException;
}
