package unnamed;

/**
 * The settings a ResourceHolder gives access to.
 */
public class ConfigModel {
}
