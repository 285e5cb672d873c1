/*
 * Singleton provider that returns getDefaults() from ServiceLocator.current's component, fetched
 * anew on every get; ConfigHolder.section is read first.
 */
package unnamed;

public final class SettingsProvider3 implements ValueProvider {
    public static final SettingsProvider3 INSTANCE = new SettingsProvider3();

    @Override
    public final Object get() {
        ConfigSection section = ConfigHolder.section;
        return ServiceLocator.current.getComponent().getDefaults();
    }


}
