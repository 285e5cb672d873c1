package unnamed;

/**
 * Fills the injected fields of one target object (an activity, fragment, service or receiver) from
 * the app's component.
 */
public interface Callback2<T> {

    void inject(T instance);

    /**
     * Creates the injector for one target.
     */
    interface CallbackFactory<T> {
        Callback2<T> create(T instance);
    }
}
