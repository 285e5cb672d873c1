package unnamed;

/**
 * The DI module of the Room database; ProviderFactory kind 0 builds the database from it.
 */
public final class DatabaseModule {
}
