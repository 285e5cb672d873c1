package unnamed;

/**
 * ServiceBundle's shared companion instance; it holds nothing.
 */
public final class ServiceDefaults {
}
