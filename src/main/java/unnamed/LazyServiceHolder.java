package unnamed;

/**
 * Holds a service's factory, which makes the service on first use.
 */
public class LazyServiceHolder {
    public final ViewModelFactory factory;

    public LazyServiceHolder(ViewModelFactory factory) {
        this.factory = factory;
    }
}
