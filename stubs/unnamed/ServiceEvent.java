package unnamed;

/**
 * Stand-in for play-services-measurement's screen event (not served): the screen being shown.
 */
public final class ServiceEvent {
}
