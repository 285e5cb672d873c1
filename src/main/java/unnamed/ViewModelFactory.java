package unnamed;

/**
 * Gives a screen's view model, made on first use.
 */
public interface ViewModelFactory<T> {
    T get();
}
