/*
 * Singleton ValueProvider that, on each get call, returns flagValue of the object
 * ServiceLocator.instance holds at that moment.
 */
package unnamed;

public final class FlagSupplier implements ValueProvider {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        return ServiceLocator.instance.get().flagValue();
    }
}
