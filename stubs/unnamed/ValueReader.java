package unnamed;

/**
 * Stand-in for the Phenotype flag loader of play-services (not served): a flag's stored value by
 * name, or null.
 */
public interface ValueReader {
    Object read(String name);
}
