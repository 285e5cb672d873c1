/*
 * Shares one RuntimeFlags object through a memoized supplier built at construction; warmUp fetches
 * it, calls check on it, then returns true.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RuntimeHolder implements Supplier {

    public static final RuntimeHolder INSTANCE = new RuntimeHolder();

    public static boolean warmUp() {
        INSTANCE.get().check();
        return true;
    }

    @Override
    public RuntimeFlags get() {
        return (RuntimeFlags) delegate.get();
    }

    public final Supplier delegate;

    public RuntimeHolder() {
        delegate = Suppliers.memoize(new ConstantSupplier(new RuntimeFlagsImpl()));
    }

}
