package unnamed;

/**
 * A service that a ServiceLookup finds by its type string.
 */
public interface Service {
}
