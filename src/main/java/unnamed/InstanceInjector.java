package unnamed;

/**
 * An injector whose method is named injectMembers; as a Callback2, inject runs it.
 */
public interface InstanceInjector extends Callback2<Object> {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
