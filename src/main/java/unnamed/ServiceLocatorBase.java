package unnamed;

import java.util.Set;

/**
 * Base class for service locators.
 */
public abstract class ServiceLocatorBase implements ServiceLocator {

    @Override
    public <T> Set<T> getAll(Class<T> clazz) {
        return (Set) getSetProvider(clazz).get();
    }

    @Override
    public <T> T get(Class<T> clazz) {
        Provider provider = getProvider(clazz);
        // Returns null, rather than throwing, when no provider exists for the class.
        return provider == null ? null : (T) provider.get();
    }

}
