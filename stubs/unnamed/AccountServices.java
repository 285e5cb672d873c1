package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class AccountServices {
    public static final FlagSetHolder current = new FlagSetHolder();
}
