package unnamed;

/**
 * Stand-in for the AppBrain ad SDK's deferred actions (not served).
 */
public final class Actions {

    public static int state;

    /** An action to run. */
    public interface Callback extends Runnable {
    }
}
