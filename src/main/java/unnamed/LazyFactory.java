package unnamed;

import javax.inject.Provider;

/**
 * A ViewModelFactory that asks its provider once, on first use.
 */
public final class LazyFactory<T> implements ViewModelFactory<T> {
    public final Provider<T> provider;
    public T instance;

    private LazyFactory(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> ViewModelFactory<T> create(Provider<T> provider) {
        return new LazyFactory<>(provider);
    }

    @Override
    public synchronized T get() {
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}
