package unnamed;

/**
 * Stand-in for an ad SDK's cached value (not served): the value it holds now.
 */
public interface CachedValue {
    Object getValue();
}
