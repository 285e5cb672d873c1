package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/** A folder of a virtual file system that leads to junctions: its children are the next steps. */
public class VirtualFolder extends AbstractFileObject<VirtualFileSystem> {
    public VirtualFolder(AbstractFileName name, VirtualFileSystem fileSystem) {
        super(name, fileSystem);
    }

    @Override
    public FileType determineType() {
        return "/".equals(fileName.getPath()) || listNames().length > 0 ? FileType.FOLDER : FileType.IMAGINARY;
    }

    @Override
    public String[] listNames() {
        String prefix = "/".equals(fileName.getPath()) ? "/" : fileName.getPath() + "/";
        Set<String> names = new LinkedHashSet<>();
        for (FileName point : fileSystem.junctions.keySet()) {
            String path = point.getPath();
            if (path.startsWith(prefix) && path.length() > prefix.length()) {
                int end = path.indexOf('/', prefix.length());
                names.add(end < 0 ? path.substring(prefix.length()) : path.substring(prefix.length(), end));
            }
        }
        return names.toArray(new String[0]);
    }

    @Override
    public long getSize() throws FileSystemException {
        throw new FileSystemException("vfs.provider/get-size-not-file.error", fileName);
    }
}
