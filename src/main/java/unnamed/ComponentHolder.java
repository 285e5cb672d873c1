package unnamed;

/**
 * The app component, set by the application once it is built.
 */
public final class ComponentHolder {
    public static AppComponent2 component;

    private ComponentHolder() {
    }
}
