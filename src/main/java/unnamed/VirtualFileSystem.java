package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/**
 * A file system made of junctions: each attaches a file object of another file system at a path.
 * A path at or below a junction gives a WrapperFileObject over the target's file; the folders
 * that lead to junctions are virtual.
 */
public class VirtualFileSystem extends AbstractFileSystem {
    public final Map<FileName, FileObject> junctions = new ConcurrentHashMap<>();

    public VirtualFileSystem(VfsContext context, String rootUri) {
        super(context, new VirtualFileName(rootUri.endsWith("/") ? rootUri.substring(0, rootUri.length() - 1) : rootUri,
                "/", FileType.FOLDER));
    }

    @Override
    public void addJunction(String junctionPoint, FileObject targetFile) throws FileSystemException {
        junctions.put(context.manager.resolveName(rootName, junctionPoint, FileSelector.FILE_SYSTEM), targetFile);
        clearCache();
    }

    @Override
    protected FileObject createFile(AbstractFileName name) throws FileSystemException {
        for (FileName point = name; point != null; point = point.getParent()) {
            FileObject target = junctions.get(point);
            if (target == null) {
                continue;
            }
            if (point.equals(name)) {
                return new WrapperFileObject(name, target);
            }
            String relative = name.getPath().substring("/".equals(point.getPath()) ? 1 : point.getPath().length() + 1);
            return new WrapperFileObject(name, target.resolveFile(relative, FileSelector.DESCENDENT));
        }
        return new VirtualFolder(name, this);
    }
}
