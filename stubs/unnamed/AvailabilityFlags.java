package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class AvailabilityFlags {
    public static final FlagSetHolder holder = new FlagSetHolder();
}
