/*
 * Supplies the setting of the current SettingFlags supplier's result through a shared INSTANCE.
 */
package unnamed;

public final class SettingSupplier
        implements ValueProvider
{
    public static final SettingSupplier INSTANCE = new SettingSupplier();

    @Override
    public final Object get() {
        return SettingFlags.supplier.get().setting();
    }
}
