package unnamed;

/**
 * A resource; ManagedResource marks the managed ones.
 */
public interface Resource {
}
