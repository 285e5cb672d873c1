package unnamed;

/**
 * Stand-in for a play-services-measurement flag class (not served): the holder of its flag set.
 */
public final class SettingsFlags {
    public static final FlagSetHolder INSTANCE = new FlagSetHolder();
    public static final FlagSetHolder COMPANION = new FlagSetHolder();
}
