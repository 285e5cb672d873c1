package unnamed;

/**
 * Stand-in for a play-services-measurement flag set interface (not served): getValue() reads its flag.
 */
public interface ServiceConfig {
    boolean getValue();
}
