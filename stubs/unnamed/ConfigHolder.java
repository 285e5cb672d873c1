package unnamed;

/**
 * Stand-in for play-services-measurement's flag registry (not served): the configuration its flags
 * read from (null until the SDK sets it) and one of its flag classes.
 */
public final class ConfigHolder {
    public static volatile ConfigSection section;
    public static final FlagSetHolder INSTANCE = new FlagSetHolder();
}
