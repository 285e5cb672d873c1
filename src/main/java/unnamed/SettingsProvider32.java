/*
 * Singleton provider that returns getOptions() from ServiceLocator.current's component, fetched
 * anew on every get; ConfigHolder.section is read first.
 */
package unnamed;

public final class SettingsProvider32 implements ValueProvider {
    public static final SettingsProvider32 INSTANCE = new SettingsProvider32();

    @Override
    public final Object get() {
        ConfigSection section = ConfigHolder.section;
        return ServiceLocator.current.getComponent().getOptions();
    }


}
