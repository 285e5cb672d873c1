/*
 * Supplies the current settings object from the service locator's component, fetching it again on
 * each get.
 */
package unnamed;

public final class SettingsSupplier2 implements ValueProvider {
    public static final SettingsSupplier2 INSTANCE;

    static {
        INSTANCE = new SettingsSupplier2();
    }

    @Override
    public final Object get() {
        ConfigSection section = ConfigHolder.section;
        return ServiceLocator.instance.getComponent().getSettings();
    }
}
