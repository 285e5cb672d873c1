package unnamed;

/**
 * Stand-in for Play Core's asset pack state notifier (not served): told when a pack was promoted.
 */
public interface PackStateHandler {
    void onPromoted(int sessionId, String packName);
}
