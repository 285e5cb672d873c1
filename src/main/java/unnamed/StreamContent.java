package unnamed;

import java.net.FileNameMap;

import org.apache.commons.vfs2.FileSystemException;

/** The content of a file: its size and its last modification time, read from the file object. */
public class StreamContent implements FileContent {
    public final AbstractFileObject<?> file;
    public final FileNameMap contentInfoFactory;

    public StreamContent(AbstractFileObject<?> file, FileNameMap contentInfoFactory) {
        this.file = file;
        this.contentInfoFactory = contentInfoFactory;
    }

    public long getSize() throws FileSystemException {
        try {
            return file.getSize();
        } catch (Exception e) {
            throw new FileSystemException("vfs.provider/get-size.error", e, file.fileName);
        }
    }

    public long getLastModifiedTime() throws FileSystemException {
        try {
            return file.getLastModified();
        } catch (Exception e) {
            throw new FileSystemException("vfs.provider/get-last-modified.error", e, file.fileName);
        }
    }

    /** Nothing is held open between calls, so there is nothing to release. */
    public void close() throws FileSystemException {
    }
}
