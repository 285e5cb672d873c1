package unnamed;

/**
 * The core component, set by the application once it is built.
 */
public final class CoreComponentHolder {
    public static CoreComponent component;

    private CoreComponentHolder() {
    }
}
