package unnamed;

/**
 * A resolver of one settings value, found by its key.
 */
public interface ValueResolver {
    String getKey();
}
