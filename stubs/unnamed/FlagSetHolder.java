package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Stand-in for a play-services-measurement flag class (not served): it makes its flag set once and
 * hands out that one set under each of the names its callers use.
 */
public final class FlagSetHolder implements Supplier<FlagSet> {
    public final Supplier<FlagSet> supplier = Suppliers.memoize(Suppliers.ofInstance(new FlagSet()));

    @Override
    public FlagSet get() {
        return supplier.get();
    }

    public FlagSet getConfig() {
        return get();
    }

    public FlagSet getRegistry() {
        return get();
    }

    public FlagSet getComponent() {
        return get();
    }

    public FlagSet getInstance() {
        return get();
    }

    public FlagSet gameAccountManager() {
        return get();
    }
}
