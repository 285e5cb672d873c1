package unnamed;

/**
 * Owns the injector that fills the app's activities, fragments, services and receivers.
 */
public interface HasInjector {

    Callback2<Object> getAndroidInjector();
}
