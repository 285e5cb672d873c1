/*
 * Returns a fresh read of the shared SettingsFlags value each time get is called.
 */
package unnamed;

public final class ConfigProvider implements ValueProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        return SettingsFlags.INSTANCE.get().read();
    }
}
