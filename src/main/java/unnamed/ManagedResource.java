package unnamed;

/**
 * Declares no members and only marks a Resource by type.
 */
public interface ManagedResource extends Resource {
    // tag interface
}
