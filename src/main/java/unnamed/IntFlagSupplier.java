/*
 * Supplies the numeric value of the current IntFlags supplier's result, cast to int and boxed as
 * an Integer, through a shared INSTANCE.
 */
package unnamed;

public final class IntFlagSupplier implements ValueProvider
{
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        return (int)IntFlags.supplier.get().numericValue();
    }
}
