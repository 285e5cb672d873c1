package unnamed;

/**
 * Stand-in for the wall clock RetryBackoff reads its retry deadlines from: millis() is the
 * current time in milliseconds since the epoch.
 */
public class Clock {
    private static final Clock SYSTEM = new Clock();

    public static Clock system() {
        return SYSTEM;
    }

    public long millis() {
        return System.currentTimeMillis();
    }
}
