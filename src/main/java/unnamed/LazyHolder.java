/*
 * Lazily yields one shared value: a memoized supplier wraps a ConstantSupplier built around a
 * SourceFlags instance, and get casts the result to Payload.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyHolder implements Supplier {

    public static final LazyHolder INSTANCE = new LazyHolder();
    /**
     * Guava's memoize calls the wrapped supplier on the first get and returns that same result
     * afterwards.
     */
    public final Supplier delegate = Suppliers.memoize(
            new ConstantSupplier(new SourceFlags())
    );

    public LazyHolder() {

    }

    @Override
    public final Object get() {
        return (Payload) delegate.get();
    }
}
