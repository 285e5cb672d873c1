package unnamed;

import org.apache.commons.vfs2.FileSystemException;

/** File object helpers. */
public final class FileObjectUtils {
    private FileObjectUtils() {
    }

    /** The file object itself, or the one a wrapper forwards to. */
    public static AbstractFileObject<?> getAbstractFileObject(FileObject file) throws FileSystemException {
        FileObject current = file;
        while (current instanceof DelegatingFileObject) {
            current = ((DelegatingFileObject) current).delegate;
        }
        if (current instanceof AbstractFileObject) {
            return (AbstractFileObject<?>) current;
        }
        throw new FileSystemException("vfs.util/find-abstract-file-object.error", file);
    }
}
