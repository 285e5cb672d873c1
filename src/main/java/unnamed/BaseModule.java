package unnamed;

/**
 * The app component's module of app-wide services (database, settings, profiles).
 */
public final class BaseModule {
}
