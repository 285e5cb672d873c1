/*
 * Implements ComponentContainer's lookups on top of the provider-returning methods.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Base class for service locators.
 */
public abstract class ServiceLocatorBase implements ComponentContainer {

    @Override
    public <T> Set<T> setOf(Class<T> clazz) {
        return (Set) setOfProvider(clazz).get();
    }

    @Override
    public <T> T get(Class<T> clazz) {
        Provider provider = getProvider(clazz);
        // A missing provider gives null rather than an exception.
        return provider == null ? null : (T) provider.get();
    }

}
