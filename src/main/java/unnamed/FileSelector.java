package unnamed;

/** How far a name given relative to a file may reach. */
public enum FileSelector {
    /** Only a direct child of the base file. */
    CHILD,
    /** The base file's descendants. */
    DESCENDENT,
    /** Anywhere in the file system. */
    FILE_SYSTEM
}
