package unnamed;

/**
 * Stand-in for Play Core's operation on the asset pack sessions (not served): run while the
 * sessions are locked.
 */
public interface StorageOperation {
    Object execute();
}
