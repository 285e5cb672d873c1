package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class IntFlags {
    public static final FlagSetHolder supplier = new FlagSetHolder();
}
