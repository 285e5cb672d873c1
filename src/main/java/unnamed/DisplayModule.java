package unnamed;

/**
 * The DI module of the emulated screen; ProviderFactory kind 1 builds the ScreenConfig from it.
 */
public final class DisplayModule {
}
