package unnamed;

/** Picks the files of a walk over a file tree. */
public interface FileWalkSelector {
    boolean includeFile(WalkContext context) throws Exception;

    boolean traverseDescendants(WalkContext context) throws Exception;
}
