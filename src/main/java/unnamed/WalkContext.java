package unnamed;

/** The state of a walk over a file tree: its base, the current file and its depth below the base. */
public class WalkContext {
    public FileObject baseFolder;
    public FileObject file;
    public int depth;
}
