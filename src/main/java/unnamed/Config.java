package unnamed;

/**
 * The configuration that a ConfigSnapshot is a snapshot of.
 */
public class Config {
}
