package unnamed;

/**
 * Stand-in for Play Core's task on one asset pack session (not served).
 */
public interface SessionTask {
    Object call();
}
