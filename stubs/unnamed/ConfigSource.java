package unnamed;

/**
 * Stand-in for Firebase Remote Config's component (not served): the config of a namespace.
 */
public interface ConfigSource {
    Object get(String namespace);
}
