package unnamed;

import java.io.File;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/** A file or folder of the device's file system. */
public class LocalFile extends AbstractFileObject<LocalFileSystem> {
    public final File file;

    public LocalFile(AbstractFileName name, LocalFileSystem fileSystem) {
        super(name, fileSystem);
        this.file = new File(name.getPath());
    }

    @Override
    public FileType determineType() {
        if (!file.exists()) {
            return FileType.IMAGINARY;
        }
        return file.isDirectory() ? FileType.FOLDER : FileType.FILE;
    }

    @Override
    public String[] listNames() {
        return file.list();
    }

    @Override
    public long getSize() {
        return file.length();
    }

    @Override
    public long getLastModified() {
        return file.lastModified();
    }

    @Override
    public boolean canWrite() {
        return file.canWrite();
    }

    @Override
    public void delete() throws FileSystemException {
        if (!file.delete()) {
            throw new FileSystemException("vfs.provider.local/delete-file.error", file);
        }
    }

    public void createFolder() throws FileSystemException {
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new FileSystemException("vfs.provider/create-folder.error", fileName);
        }
        try {
            setType(FileType.FOLDER);
        } catch (Exception e) {
            throw new FileSystemException("vfs.provider/create-folder.error", e, fileName);
        }
    }
}
