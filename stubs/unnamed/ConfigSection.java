package unnamed;

/**
 * Stand-in for the configuration play-services-measurement's flags read from (not served); the
 * SDK sets it when it starts.
 */
public final class ConfigSection {
}
