package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects a target with the injector registered for its class. Each map value is a Provider of
 * the Callback2.CallbackFactory for that class; class keys are stored by class name, beside the
 * name-keyed entries.
 */
public final class DispatchingInjector<T> implements Callback2<T> {
    private final Map<String, Object> injectorFactories;

    public DispatchingInjector(Map<Class<?>, Object> injectorFactoriesWithClassKeys, Map<String, Object> injectorFactoriesWithStringKeys) {
        Map<String, Object> factories = new HashMap<>(injectorFactoriesWithStringKeys);
        for (Map.Entry<Class<?>, Object> entry : injectorFactoriesWithClassKeys.entrySet()) {
            factories.put(entry.getKey().getName(), entry.getValue());
        }
        this.injectorFactories = factories;
    }

    /**
     * Returns false when no injector is registered for the target's class.
     */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        Object factoryProvider = injectorFactories.get(instance.getClass().getName());
        if (factoryProvider == null) {
            return false;
        }
        Callback2.CallbackFactory<T> factory = (Callback2.CallbackFactory<T>) ((Provider<?>) factoryProvider).get();
        Callback2<T> injector = Objects.requireNonNull(factory.create(instance),
                factory.getClass().getCanonicalName() + ".create(I) should not return null.");
        injector.inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getCanonicalName());
        }
    }
}
