/*
 * Singleton provider whose get reads ConfigHolder's current config value on each call, with no
 * caching.
 */
package unnamed;

public final class ConfigSupplier2 implements ValueProvider {

    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public Object get() {
        return ConfigHolder.INSTANCE.getConfig().getValue();
    }
}
