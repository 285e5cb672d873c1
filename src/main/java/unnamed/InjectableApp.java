package unnamed;

/**
 * The application, as the holder of the injector its components use.
 */
public interface InjectableApp extends HasInjector {
}
