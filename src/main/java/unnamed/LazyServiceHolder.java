package unnamed;

/**
 * A service made by its factory on first use.
 */
public class LazyServiceHolder {
    public LazyServiceHolder(ViewModelFactory factory) {
    }
}
