package unnamed;

/**
 * A key of App's injector map. No screen of the program is this class, so the injector the app
 * component registers for it injects nothing.
 */
public final class SettingsInjectionTarget {
    private SettingsInjectionTarget() {
    }
}
