package unnamed;

/** What a file system shares with the others of its manager. */
public class VfsContext {
    public final VfsManagerBuilder manager;

    public VfsContext(VfsManagerBuilder manager) {
        this.manager = manager;
    }
}
