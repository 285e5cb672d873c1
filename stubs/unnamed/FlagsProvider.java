package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class FlagsProvider {
    public static final FlagSetHolder INSTANCE = new FlagSetHolder();
}
