package unnamed;

/**
 * Stand-in for Firebase Performance's AndroidLogger (not served): whether its messages go to
 * logcat, which they do not unless turned on.
 */
public final class PerfLogger {

    public boolean logcatEnabled;
}
