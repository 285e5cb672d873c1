/*
 * Provider that returns the shared ProvidedSingleton.INSTANCE on every get(); if that field is
 * null, it throws NullPointerException with the given message.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ProviderImpl implements Provider {

    public static final class InstanceHolder {
        public static final ProviderImpl INSTANCE = new ProviderImpl();
    }

    @Override
    public Object get() {
        ProvidedSingleton instance = ProvidedSingleton.INSTANCE;
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
