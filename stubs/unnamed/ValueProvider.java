package unnamed;

/**
 * Stand-in for play-services-measurement's flag default callback (not served): get() reads the
 * value a flag falls back to.
 */
public interface ValueProvider {
    Object get();
}
