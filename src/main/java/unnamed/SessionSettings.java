package unnamed;

/**
 * The settings a portal session is made with beyond its profile; there are none yet.
 */
public final class SessionSettings {
}
