package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class ServiceLocator {
    public static final FlagSetHolder holder = new FlagSetHolder();
    public static final FlagSetHolder instance = new FlagSetHolder();
    public static final FlagSetHolder current = new FlagSetHolder();
}
