package unnamed;

/**
 * A value made on its first get() and kept for the later ones.
 */
public interface LazyValue<T> {
    T get();
}
