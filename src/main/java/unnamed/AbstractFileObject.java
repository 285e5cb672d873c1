package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.vfs2.Capability;
import org.apache.commons.vfs2.FileNotFolderException;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/**
 * Base file object. It caches type, parent and child names, guarded by the file system's monitor,
 * and keeps the file system's useCount in step with the instances not yet finalized.
 */
public abstract class AbstractFileObject<AFS extends AbstractFileSystem> implements FileObject
{
    public static final FileName[] EMPTY_CHILDREN = {};

    /** File name. */
    public final AbstractFileName fileName;
    public final AFS fileSystem;

    // File info
    public boolean attached;
    public FileType type;

    // Directory info
    public FileObject parentFile;
    public FileName[] childCache;

    // Content info
    public FileContent content;

    public List<Object> extras;

    /**
     * @param fileName The file name.
     * @param fileSystem The file system.
     */
    public AbstractFileObject(final AbstractFileName fileName, final AFS fileSystem) {
        this.fileName = fileName;
        this.fileSystem = fileSystem;
        // Matched by the decrement in finalize().
        this.fileSystem.useCount.incrementAndGet();
    }

    /**
     * Clears the cached type, parent and child names so the next ensureAttached() runs doAttach()
     * again. Does nothing if not attached. Content is not cleared here.
     */
    public final void detach() throws Exception {
        synchronized (this.fileSystem) {
            if (this.attached) {
                this.attached = false;
                setTypeInternal(null);
                this.parentFile = null;
                this.childCache = null;
            }
        }
    }

    @Override
    public ConfigKey getFileSystem()
    {
        return fileSystem;
    }

    /**
     * 根据当前节点去执行
     */
    public static void collectFiles(
            final WalkContext collectionModel,
            final FileWalkSelector selector,
            final boolean depthwise,
            final List<FileObject> list
            ) throws Exception {

        // Collect the descendants for this node
        final FileObject fileObject =  collectionModel.file;
        // Marks where this node's descendants begin in the list. Non-depthwise mode inserts the
        // node here, ahead of them.
        final int curSize = list.size();
        final FileType type = fileObject.getType();
        if (type.hasChildren()
            && selector.traverseDescendants(collectionModel)) {
            // Post-increment: oldDepth keeps the caller's depth while the children are walked one
            // level deeper. The context is shared by the whole walk, so file and depth are
            // restored after the loop.
            final int oldDepth = collectionModel.depth++;
            for (final FileObject child : fileObject.getChildren()) {
                collectionModel.file = child;
                collectFiles(collectionModel, selector, depthwise, list);
            }
            collectionModel.file = fileObject;
            collectionModel.depth = oldDepth;
        }

        // Add the current node.
        if (selector.includeFile(collectionModel)) {
            // Example: list holds 3 entries and two children match. Depthwise gives [.., c1, c2,
            // node]; otherwise it gives [.., node, c1, c2].
            if (depthwise) {
                list.add(fileObject);
            } else {
                list.add(curSize, fileObject);
            }
        }
    }

    @Override
    public int compareTo(final Object obj) {
        // A null argument sorts this first (returns 1). The comparison is case-insensitive on the
        // URI strings, so names that differ only in case compare equal.
        final FileObject file = (FileObject) obj;
        return (file == null) ? 1 : this.toString().compareToIgnoreCase(
                file.toString());
    }

    @Override
    public void finalize() throws Throwable {
        this.fileSystem.useCount.decrementAndGet();
        super.finalize();
    }

    @Override
    public FileName getName() {
        return this.fileName;
    }

    /**
     * Returns this file's parent.
     *
     * @return the parent file, or null if there is none.
     */
    @Override
    public FileObject getParent() throws FileSystemException {
        // Locate the parent name
        final FileObject root = this.fileSystem.getRoot();
        // At the root, the parent comes from the parent layer's parent rather than from the name.
        // With no parent layer there is none.
        if (this.compareTo(root) == 0) {
            final FileObject parentLayer = this.fileSystem.parentLayer;

            if (parentLayer == null) {
                return null;
            }

            return parentLayer.getParent();
        }

        // Locate the parent file
        synchronized (this.fileSystem) {
            // The parent is looked up once and cached until detach() clears it.
            if (this.parentFile == null) {
                final FileName name = this.fileName.getParent();

                // Make sure we're not below the root
                if (name == null) {
                    return null;
                }

                // Create the parent
                this.parentFile = this.fileSystem.resolveFile(name);
            }
            return this.parentFile;
        }
    }

    /**
     * Returns the file type.
     *
     * @throws FileSystemException
     *             if an error occurs.
     */
    @Override
    public FileType getType() throws FileSystemException {
        synchronized (this.fileSystem) {
            // Attach first. The type is determined once and cached until detach, setType or
            // setImaginary changes it.
            ensureAttached();

            try {
                if (this.type == null) {
                    // Get the type of the file
                    FileType type = determineType();
                    setTypeInternal(type);
                }

                // determineType() may return null; it is stored as IMAGINARY, so this method never
                // returns null.
                if (this.type == null) {
                    setTypeInternal(FileType.IMAGINARY);
                }
            } catch (Exception e) {
                throw new FileSystemException("vfs.provider/get-type.error",
                        e, this.fileName);
            }

            return this.type;
        }
    }

    @Override
    public boolean isWriteable() throws FileSystemException {
        try {
            // A missing file is writeable if its nearest parent is. This walks up until an
            // existing ancestor or a root with no parent, which counts as writeable.
            if (exists()) {
                // File exists - we must be able to write to the file
                return this.canWrite();
            } else {
                // File does not exist - we must be able to write to the parent
                final FileObject parent = getParent();
                if (parent != null) {
                    return parent.isWriteable();
                } else {
                    // This is the root, assume writeable
                    return true;
                }
            }
        } catch (Exception e) {
            throw new FileSystemException(
                    "vfs.provider/check-is-writeable.error", this.fileName, e);
        }
    }

    /**
     * @throws FileSystemException
     *             if an error occurs.
     */
    @Override
    public FileObject[] getChildren() throws FileSystemException {
        synchronized (this.fileSystem) {
            // Make sure this file can have children
            if (!this.fileSystem.caps.contains(Capability.LIST_CHILDREN)) {
                throw new FileNotFolderException(this.fileName);
            }

            // Make sure this file is attached
            ensureAttached();

            // If there are cached children, return them
            if (this.childCache != null) {
                return wrapChildren(this.childCache);
            }

            final String[] children;
            this.childCache = null;

            try {
                children = listNames();
            } catch (final FileSystemException exc) {
                throw exc;
            } catch (final Exception exc) {
                throw new FileSystemException(
                        "vfs.provider/list-children.error", exc,
                        this.fileName);
            }

            // Per the listNames() contract, null means not a folder. childCache stays null, so the
            // next call lists again.
            if (children == null) {
                throw new FileNotFolderException(this.fileName);
            }

            if (children.length == 0) {
                // A shared array. updateChildCache replaces the cache instead of writing into it,
                // so this array is never changed.
                this.childCache = EMPTY_CHILDREN;
            } else {
                final FileName[] temp = new FileName[children.length];
                for (int i = 0; i < children.length; i++) {
                    final String child = children[i];
                    // Each name is resolved relative to this file with the CHILD selector.
                    temp[i] = this.fileSystem.context.manager.resolveName(
                            this.fileName, child, FileSelector.CHILD);
                }
                this.childCache = temp;
            }
            return wrapChildren(this.childCache);
        }
    }

    public final FileObject[] wrapChildren(final FileName[] children) throws FileSystemException {
        // A null name array gives null, not an empty array.
        if (children == null) {
            return null;
        }

        final FileObject[] vfsList = new FileObject[children.length];

        for (int i = 0; i < children.length; i++) {
            final FileName name = children[i];

            vfsList[i] = this.fileSystem.resolveFile(name);
        }

        return vfsList;
    }

    /**
     * Sets the type of this file, after it has been attached.
     *
     * @param type can be null or FileType.IMAGINARY to detach the file
     */
    public final void setTypeInternal(FileType type) {
        // Null and IMAGINARY only set this.type. Any other type must be FOLDER, FILE or
        // FILE_OR_FOLDER and is also copied to fileName.type. Anything else throws a
        // RuntimeException carrying only the message.
        if (type != null && type != FileType.IMAGINARY) {
            try {
                if (type != FileType.FOLDER && type != FileType.FILE && type != FileType.FILE_OR_FOLDER) {
                    throw new FileSystemException("vfs.provider/filename-type.error", (Throwable) null, (Object[]) null);
                }
                this.fileName.type = type;
            } catch (FileSystemException fse) {
                throw new RuntimeException(fse.getMessage());
            }
        }
        this.type = type;
    }

    /**
     * Attaches this file object to its file resource.
     *
     * <p>Called once by {@link #ensureAttached()} until the file is detached.
     *
     * <p>Subclasses should override {@code doAttach()} and implement any
     * behaviour they require.
     *
     * @throws Exception if an error occurs.
     */
    public void doAttach() throws Exception {
    }

    /**
     * doAttach() runs once per attach cycle. If it throws, attached stays false and the next call
     * retries it.
     */
    public final void ensureAttached() throws FileSystemException {
        synchronized (this.fileSystem) {
            if (this.attached) {
                return;
            }

            // Attach to the file
            try {
                doAttach();
            } catch (Exception e) {
                throw new FileSystemException("vfs.provider/get-type.error", e,
                        this.fileName);
            }

            this.attached = true;
        }
    }

    @Override
    public boolean exists() throws FileSystemException {
        return getType() != FileType.IMAGINARY;
    }

    /**
     * Called when the children of a folder change. Sub-class should override
     * this method if they need to react to changes in the folder children.
     *
     * @param child the name of the child affected.
     * @param newType The type of the affected child.
     *
     * @throws Exception if an error occurs.
     */
    public void updateChildCache(final FileName child,
                                                              final FileType newType) throws Exception {

        // Only edits a cache that already exists. Without one, the next getChildren() lists
        // afresh.
        if ((this.childCache != null) && (child != null) && (newType != null)) {
            final List<FileName> temp = new ArrayList<>(Arrays.asList(this.childCache));
            if (newType.equals(FileType.IMAGINARY)) {
                // Removes only the first equal name. The add below does not check for duplicates.
                temp.remove(child);

            } else {
                temp.add(child);
            }
            // Writes a new array, so arrays already handed out and EMPTY_CHILDREN stay unchanged.
            this.childCache = new FileName[temp.size()];
            temp.toArray(this.childCache);
        }
    }

    /**
     * Marks this file as imaginary.
     * @throws Exception if an error occurs.
     */
    public void setImaginary() throws Exception {
        synchronized (this.fileSystem) {
            // The cached type changes only while attached. The parent is notified and the event is
            // fired either way.
            if (this.attached) {
                setTypeInternal(FileType.IMAGINARY);
                this.childCache = null;
            }

            // Notify the parent
            notifyParent(this.fileName, FileType.IMAGINARY);

            this.fileSystem.fireEvent(new FileDeletedEvent(this));
        }
    }

    /**
     * Sets this file to type of the file
     * @param type a FileType
     * @throws Exception if an error occurs.
     */
    public void setType(final FileType type) throws Exception {
        synchronized (this.fileSystem) {
            // Same order as setImaginary(), but fires a created event.
            if (this.attached) {
                setTypeInternal(type);
                this.childCache = null;
            }

            // Notify the parent
            notifyParent(this.fileName, type);

            this.fileSystem.fireEvent(new FileCreatedEvent(this));
        }
    }

    /**
     * Notifies the parent (if any) that one of its children has changed.
     *
     * @param child the name of the child.
     * @param newType the new file type of the child.
     * @throws Exception if an error occurs.
     */
    public final void notifyParent(final FileName child, final FileType newType)
            throws Exception {

        // Uses only a parent already in the file system's cache. If none is cached, no parent is
        // notified.
        if (this.parentFile == null) {
            final FileName parentName = this.fileName.getParent();
            if (parentName != null) {
                this.parentFile = this.fileSystem.getFileFromCache(parentName);
            }
        }
        if (this.parentFile != null) {
            // update our parent about the changes
            FileObjectUtils.getAbstractFileObject(this.parentFile).
                updateChildCache(child, newType);
        }
    }

    public void delete() throws Exception {
        // By default deletion is not supported. Subclasses that can delete override this.
        throw new FileSystemException(
                "vfs.provider/delete-not-supported.error", (Throwable) null, (Object[]) null);
    }

    @Override
    public boolean deleteChildren() throws FileSystemException {
        // Locate the children
        List<FileObject> list = new ArrayList<>();
        // Depthwise order puts descendants ahead of their folders, so each folder is checked after
        // its contents.
        findFiles(Selectors.DELETE_SELECTOR, true, list);
        int deletedFileCount = 0;
        for (FileObject fileObject : list) {
            AbstractFileObject file = FileObjectUtils.getAbstractFileObject(fileObject);
            // A folder that still lists children is skipped, not treated as an error.
            if (!file.getType().hasChildren() || file.getChildren().length == 0) {
                // Delete the file
                synchronized (file.fileSystem)
                {
                    try {
                        // Delete the file.
                        file.delete();
                        // Notify the file it has been deleted
                        file.setImaginary();
                    } catch (RuntimeException e) {
                        // Runtime exceptions pass through unwrapped. Either way the first failure
                        // ends the loop, and files already deleted stay deleted.
                        throw e;
                    } catch (Exception e) {
                        throw new FileSystemException("vfs.provider/delete.error",
                                e, file.fileName);
                    }
                    deletedFileCount++;
                }
            }
        }

        // True when at least one file was deleted.
        return deletedFileCount > 0;
    }

    @Override
    public boolean isFolder() throws FileSystemException {
        return FileType.FOLDER.equals(getType());
    }

    @Override
    public FileObject resolveFile (final String name, final FileSelector selector)
            throws FileSystemException {
        FileName childName = this.fileSystem.context.manager.
                resolveName(this.fileName, name, selector);
        return fileSystem.resolveFile(childName);
    }

    /**
     * Recursively locates all the descendants of this file, that match a
     * selector.
     *
     * @throws FileSystemException if an error occurs.
     */
    public void findFiles(
            FileWalkSelector selector,
            boolean depthwise,
            List<FileObject> selected
    ) throws FileSystemException {
        try {
            // For a file that does not exist, selected is left unchanged.
            if (exists()) {

                WalkContext walkContext = new WalkContext();
                // Depth is counted from this base file at 0.
                walkContext.depth = 0;
                walkContext.baseFolder = this;
                walkContext.file = this;
                // Find the descendents
                collectFiles(walkContext, selector, depthwise, selected);
            }
        } catch (Exception e) {
            throw new FileSystemException("vfs.provider/find-files.error",
                    this.fileName, e);
        }
    }

    @Override
    public Iterator<FileObject> iterator() {
        try {
            final FileWalkSelector selector = Selectors.ITERATOR_SELECTOR;
            final List<FileObject> list;
            if (exists() && selector != null) {
                list = new ArrayList<>();
                findFiles(selector, true, list);
            } else {
                list = new ArrayList<>();
            }
            return list.iterator();
        } catch (FileSystemException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public FileContent getContent() throws FileSystemException {
        synchronized (this.fileSystem) {
            ensureAttached();
            // Created once after attaching and reused until close() clears it.
            if (this.content == null) {
                this.content = new StreamContent(
                        this, this.fileSystem.context.manager.
                        contentInfoFactory);
            }
            return this.content;
        }
    }

    @Override
    public FileObject getChild (final String name) throws FileSystemException {
        // Create the child name object
        final FileName childName = this.fileSystem.context.manager.resolveChildName(this.fileName, name);
        return this.fileSystem.resolveFile(childName);
    }

    /**
     * Called when the type or content of this file changes.
     *
     * @throws FileSystemException if an error occurs.
     */
    @Override
    public void resync() throws FileSystemException {
        // Force a reattach
        try {
            // Only drops cached state. Type, parent and children are looked up again on next
            // access.
            detach();
        } catch (Exception e) {
            throw new FileSystemException("vfs.provider/resync.error",
                    this.fileName, e);
        }
    }

    @Override
    public void close() throws FileSystemException {
        // Both steps are always tried. If both fail, the detach failure is thrown and the content
        // failure is lost. A failed content close leaves content set.
        FileSystemException exc = null;

        // Call the content object, to free any resources
        if (this.content != null) {
            try {
                ((StreamContent) this.content).close();
                this.content = null;
            } catch (FileSystemException e) {
                exc = e; // store, rethrow later.
            }
        }

        // Clean up the file object
        try {
            detach();
        } catch (final Exception e) {
            exc = new FileSystemException("vfs.provider/close.error", this.fileName, e);
        }

        if (exc != null) {
            throw exc;
        }
    }

    // 需要进行实现的方法

    /**
     * Determines the type of the file, returns null if the file does not
     * exist.
     */
    public abstract FileType determineType() throws Exception;

    /**
     * Returns a list of the names of the files in this directory. Must return
     * null if this file is not a folder.
     */
    public abstract String[] listNames() throws Exception;

    /**
     * Returns data size
     *
     * @return File size
     */
    public abstract long getSize() throws Exception;

    /**
     * Returns the last modified time of this file.  Is only called if {@link
     * #determineType} does not return {@link FileType#IMAGINARY}.
     *
     * <p>The default implementation throws an exception.
     *
     * @throws Exception if an error occurs.
     */
    public long getLastModified() throws Exception {
        throw new FileSystemException("vfs.provider/get-last-modified-not-supported.error", (Throwable) null, (Object[]) null);
    }

    /**
     * Returns true if this file is writeable.
     */
    public boolean canWrite() throws Exception {
        return true;
    }

    /**
     * Returns the name of this file as a string.
     */
    @Override
    public boolean isAttached() {
        return this.attached;
    }

    @Override
    public boolean isReadable() throws FileSystemException {
        return exists();
    }

    @Override
    public void refresh() throws FileSystemException {
        resync();
    }

    @Override
    public FileObject resolveChild(String name) throws FileSystemException {
        return resolveFile(name, FileSelector.CHILD);
    }

    @Override
    public String toString() {
        // compareTo() compares these URI strings.
        return this.fileName.getURI();
    }

}
