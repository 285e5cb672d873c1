package unnamed;

/**
 * Supplies a value of type T.
 */
public interface ValueFactory<T> {

    T get();
}
