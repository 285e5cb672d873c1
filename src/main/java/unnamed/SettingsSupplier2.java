package unnamed;

public final class SettingsSupplier2 implements ValueProvider {
    public static final SettingsSupplier2 INSTANCE;

    static {
        INSTANCE = new SettingsSupplier2();
    }

    @Override
    public final Object get() {
        SettingsStoreCompanion companion = SettingsStore.companion;
        return ServiceLocator.instance.getComponent().getSettings();
    }
}
