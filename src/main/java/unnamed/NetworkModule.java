package unnamed;

/**
 * The app component's module of network services.
 */
public final class NetworkModule {
}
