package unnamed;

public final class ConfigProvider implements ValueProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object provide() {
        ConfigHolder configHolder = ConfigRegistry.HOLDER;
        // Each call reads fresh from SettingsProvider; this class caches nothing.
        return SettingsProvider.INSTANCE.get().read();
    }
}
