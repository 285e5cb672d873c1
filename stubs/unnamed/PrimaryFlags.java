package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class PrimaryFlags {
    public static final FlagSetHolder SUPPLIER = new FlagSetHolder();
}
