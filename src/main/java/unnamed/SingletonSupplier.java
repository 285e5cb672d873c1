package unnamed;

import lombok.val;

/**
 * Singleton class for supplying {@link ServiceProvider} instance.
 */
public final class SingletonSupplier implements Supplier2 {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Supplier2 supplier;

    public SingletonSupplier() {
        val constant = new ConstantSupplier(new ServiceProviderImpl());
        // A single ServiceProviderImpl is built when INSTANCE is initialized, and every get
        // returns that same instance.
        supplier = SupplierUtils.memoize(constant);
    }

    /* --------------------------------------------------- Methods --------------------------------------------------- */

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        // The cast throws ClassCastException if the supplier yields something other than a
        // ServiceProvider.
        return (ServiceProvider) supplier.get();
    }
}
