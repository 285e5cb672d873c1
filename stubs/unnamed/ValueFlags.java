package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class ValueFlags {
    public static final FlagSetHolder supplier = new FlagSetHolder();
}
