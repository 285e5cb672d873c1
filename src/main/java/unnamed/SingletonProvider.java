/*
 * Process-wide Supplier whose value comes from Suppliers.memoize. The wrapped ConstantSupplier is
 * asked once, on the first get, and that result is reused after that. ensureReady runs check on
 * the shared value and returns true if check does not throw.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonProvider implements Supplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final Supplier delegate = Suppliers.memoize(new ConstantSupplier(new DefaultProvidedValue()));

    public SingletonProvider() {
    }

    public static boolean ensureReady() {
        INSTANCE.get().check();
        return true;
    }

    @Override
    public ProvidedValue get() {
        // The memoizing supplier is untyped, so its value is cast to ProvidedValue here.
        return (ProvidedValue) delegate.get();
    }
}
