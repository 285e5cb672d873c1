package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class SettingFlags {
    public static final FlagSetHolder supplier = new FlagSetHolder();
}
