package unnamed;

/**
 * The shared web view configuration the app starts with.
 */
public final class DefaultStaticConfig implements StaticConfig {
}
