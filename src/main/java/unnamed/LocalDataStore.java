package unnamed;

/**
 * The local data store a ServiceBundle holds.
 */
public interface LocalDataStore {
}
