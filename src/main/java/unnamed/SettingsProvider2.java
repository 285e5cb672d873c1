/*
 * Shared provider whose get returns value() of whatever ConfigRegistry.instance.get() yields,
 * fetched anew on every call.
 */
package unnamed;

public final class SettingsProvider2 implements ValueProvider {
    public static final SettingsProvider2 INSTANCE;

    static {
        INSTANCE = new SettingsProvider2();
    }

    
    @Override
    public final Object get() {
        final ConfigSection section = ConfigHolder.section;
        return ConfigRegistry.instance.get().value();
    }
}
