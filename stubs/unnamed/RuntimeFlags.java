package unnamed;

/**
 * Stand-in for a play-services-measurement flag set interface (not served): check() reads its flag.
 */
public interface RuntimeFlags {
    boolean check();
}
