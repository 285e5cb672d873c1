package unnamed;

/**
 * The settings a ServiceBundle holds.
 */
public interface ServiceSettings {
}
