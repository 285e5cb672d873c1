/*
 * Provider and ValueFactory whose get returns, on every call, the one value given to the
 * constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ConstantProvider<T> implements Provider, ValueFactory<T> {
    @Override
    public T get() {
        return value;
    }

    public ConstantProvider(T value) {
        this.value = value;
    }

    public final T value;
}
