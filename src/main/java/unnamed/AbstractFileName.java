package unnamed;

import org.apache.commons.vfs2.FileType;

/** A file name made of a root URI (such as "file://") and a normalized absolute path. */
public abstract class AbstractFileName implements FileName {
    public final String rootUri;
    public final String absPath;
    public FileType type;

    protected AbstractFileName(String rootUri, String absPath, FileType type) {
        this.rootUri = rootUri;
        this.absPath = absPath;
        this.type = type;
    }

    /** A name of the same kind for another absolute path. */
    public abstract AbstractFileName createName(String absPath, FileType type);

    @Override
    public String getPath() {
        return absPath;
    }

    @Override
    public String getBaseName() {
        return absPath.substring(absPath.lastIndexOf('/') + 1);
    }

    @Override
    public FileName getParent() {
        if ("/".equals(absPath)) {
            return null;
        }
        int index = absPath.lastIndexOf('/');
        return createName(index == 0 ? "/" : absPath.substring(0, index), FileType.FOLDER);
    }

    @Override
    public String getURI() {
        return rootUri + absPath;
    }

    @Override
    public int compareTo(FileName other) {
        return getURI().compareTo(other.getURI());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileName && getURI().equals(((FileName) o).getURI());
    }

    @Override
    public int hashCode() {
        return getURI().hashCode();
    }

    @Override
    public String toString() {
        return getURI();
    }
}
