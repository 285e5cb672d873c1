package unnamed;

/**
 * Stand-in for Play Core's internal provider (not served): supplies one dependency.
 */
public interface Provider2 {
    Object get();
}
