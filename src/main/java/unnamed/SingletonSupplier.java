package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import lombok.val;

/**
 * Singleton class for supplying {@link ServiceConfig} instance.
 */
public final class SingletonSupplier implements Supplier {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Supplier supplier;

    public SingletonSupplier() {
        val constant = new ConstantSupplier(new ServiceProviderImpl());
        // A single ServiceProviderImpl is built when INSTANCE is initialized, and every get
        // returns that same instance.
        supplier = Suppliers.memoize(constant);
    }

    /* --------------------------------------------------- Methods --------------------------------------------------- */

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        // The cast throws ClassCastException if the supplier yields something other than a
        // ServiceConfig.
        return (ServiceConfig) supplier.get();
    }
}
