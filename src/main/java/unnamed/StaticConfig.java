package unnamed;

/**
 * The web view's configuration shared by all its instances.
 */
public interface StaticConfig {
}
