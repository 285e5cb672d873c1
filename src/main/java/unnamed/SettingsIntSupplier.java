/*
 * Singleton ValueProvider that returns ServiceLocator.instance's current numericValue, narrowed to
 * int and boxed.
 */
package unnamed;

public final class SettingsIntSupplier implements ValueProvider {
    public static final SettingsIntSupplier INSTANCE = new SettingsIntSupplier();

    @Override
    public final Object get() {
        ConfigSection config = ConfigHolder.section;
        return (int) ServiceLocator.instance.get().numericValue();
    }
}
