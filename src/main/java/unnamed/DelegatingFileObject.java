/*
 * Wraps another FileObject and forwards every call to it unchanged, including toString, iterator
 * and compareTo, so a subclass can override just the calls it needs. Results come back exactly as
 * the delegate returns them, and its FileSystemExceptions pass through as they are.
 */
package unnamed;

import java.util.Iterator;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

public class DelegatingFileObject implements FileObject {
    /**
     * Set once in the constructor; a null delegate is accepted there and fails only at the first
     * forwarded call.
     */
    public final FileObject delegate;

    @Override
    public FileObject resolveFile(String name, FileSelector selector) throws FileSystemException {
        // This result and those of getChildren, getParent, getChild, resolveChild and the iterator
        // come from the delegate unwrapped, so walking the tree leaves this wrapper behind.
        return this.delegate.resolveFile(name, selector);
    }

    @Override
    public FileName getName() {
        return this.delegate.getName();
    }

    @Override
    public String toString() {
        // The wrapper prints exactly like the delegate, so logs cannot tell the two apart.
        return this.delegate.toString();
    }

    @Override
    public FileObject[] getChildren() throws FileSystemException {
        return this.delegate.getChildren();
    }

    @Override
    public Iterator<FileObject> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public FileObject getParent() throws FileSystemException {
        return this.delegate.getParent();
    }

    @Override
    public int compareTo(Object obj) {
        // A non-FileObject argument throws ClassCastException here; a wrapper argument reaches the
        // delegate without being unwrapped.
        FileObject other = (FileObject) obj;
        return this.delegate.compareTo(other);
    }

    @Override
    public ConfigKey getFileSystem() {
        return this.delegate.getFileSystem();
    }

    @Override
    public FileObject resolveChild(String name) throws FileSystemException {
        return this.delegate.resolveChild(name);
    }

    @Override
    public void refresh() throws FileSystemException {
        // State-changing calls such as refresh, close and resync act on the shared delegate, so
        // anything else holding it sees the effect.
        this.delegate.refresh();
    }

    @Override
    public boolean exists() throws FileSystemException {
        return this.delegate.exists();
    }

    @Override
    public boolean isAttached() throws FileSystemException {
        return this.delegate.isAttached();
    }

    @Override
    public void close() throws FileSystemException {
        this.delegate.close();
    }

    @Override
    public boolean isReadable() throws FileSystemException {
        return this.delegate.isReadable();
    }

    @Override
    public FileContent getContent() throws FileSystemException {
        return this.delegate.getContent();
    }

    @Override
    public boolean isFolder() throws FileSystemException {
        return this.delegate.isFolder();
    }

    @Override
    public FileType getType() throws FileSystemException {
        return this.delegate.getType();
    }

    @Override
    public boolean isWriteable() throws FileSystemException {
        return this.delegate.isWriteable();
    }

    @Override
    public boolean deleteChildren() throws FileSystemException {
        return this.delegate.deleteChildren();
    }

    @Override
    public FileObject getChild(String name) throws FileSystemException {
        return this.delegate.getChild(name);
    }

    @Override
    public void resync() throws FileSystemException {
        this.delegate.resync();
    }

    public DelegatingFileObject(FileObject delegate) {
        this.delegate = delegate;
    }
}
