/*
 * Supplies the value of the current ValueFlags supplier's result through a shared INSTANCE.
 */
package unnamed;

public final class ValueSupplier implements ValueProvider {

    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        return ValueFlags.supplier.get().value();
    }
}
