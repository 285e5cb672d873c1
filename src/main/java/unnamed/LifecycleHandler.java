package unnamed;

/**
 * A handler whose dependency ServiceProvider sets after building it, as a factory made on first use.
 */
public class LifecycleHandler {
    public ViewModelFactory dependency;
}
