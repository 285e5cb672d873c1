/*
 * Singleton provider that returns getOverrides() from ServiceLocator.current's component, fetched
 * anew on every get; ConfigHolder.section is read first.
 */
package unnamed;

public final class SettingsProvider22 implements ValueProvider {
    public static final SettingsProvider22 INSTANCE = new SettingsProvider22();

    @Override
    public final Object get() {
        ConfigSection section = ConfigHolder.section;
        return ServiceLocator.current.getComponent().getOverrides();
    }


}
