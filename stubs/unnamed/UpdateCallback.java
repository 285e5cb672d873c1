package unnamed;

/**
 * Stand-in for an ad SDK's update callback (not served), given to an expired value to refresh it.
 */
public interface UpdateCallback {
}
