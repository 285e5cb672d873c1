package unnamed;

/** The name of a file object: its absolute path within its file system and its URI. */
public interface FileName extends Comparable<FileName> {
    String getPath();

    String getBaseName();

    FileName getParent();

    String getURI();
}
