package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.EventObject;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.vfs2.Capability;
import org.apache.commons.vfs2.FileSystemException;

/**
 * Base file system: resolves names to file objects, keeping one object per name in the manager's
 * cache.
 */
public abstract class AbstractFileSystem implements ConfigKey {
    /** The file objects of this file system not yet finalized. */
    public final AtomicLong useCount = new AtomicLong();
    public final Collection<Capability> caps = EnumSet.of(Capability.LIST_CHILDREN);
    public final VfsContext context;
    public final AbstractFileName rootName;
    /** The file this file system is layered over; none of the app's file systems is. */
    public final FileObject parentLayer = null;

    protected AbstractFileSystem(VfsContext context, AbstractFileName rootName) {
        this.context = context;
        this.rootName = rootName;
    }

    /** Makes the file object for a name not in the cache. */
    protected abstract FileObject createFile(AbstractFileName name) throws FileSystemException;

    public FileObject getRoot() throws FileSystemException {
        return resolveFile(rootName);
    }

    public synchronized FileObject resolveFile(FileName name) throws FileSystemException {
        FileObject file = getFileFromCache(name);
        if (file == null) {
            file = createFile((AbstractFileName) name);
            context.manager.filesCache.put(new HashOrderedEntry(this, name), file);
        }
        return file;
    }

    public FileObject getFileFromCache(FileName name) {
        return context.manager.filesCache.get(new HashOrderedEntry(this, name));
    }

    /** Drops this file system's cached file objects, so each name is resolved afresh. */
    public synchronized void clearCache() {
        context.manager.filesCache.keySet().removeIf(key -> key.target == this);
    }

    /** No listeners are registered with the app's file systems, so events go no further. */
    public void fireEvent(EventObject event) {
    }

    @Override
    public FileObject resolveFile(String path) throws FileSystemException {
        return resolveFile(context.manager.resolveName(rootName, path, FileSelector.FILE_SYSTEM));
    }

    @Override
    public void addJunction(String junctionPoint, FileObject targetFile) throws FileSystemException {
        throw new FileSystemException("vfs.provider/junctions-not-supported.error", rootName);
    }

    @Override
    public void createFolder(String path) throws FileSystemException {
        AbstractFileObject<?> file = FileObjectUtils.getAbstractFileObject(resolveFile(path));
        if (!(file instanceof LocalFile)) {
            throw new FileSystemException("vfs.provider/create-folder-not-supported.error", file.fileName);
        }
        ((LocalFile) file).createFolder();
    }

    @Override
    public VfsManagerBuilder getFileSystemManager() {
        return context.manager;
    }
}
