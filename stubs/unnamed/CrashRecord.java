package unnamed;

/**
 * Stand-in for Firebase Crashlytics' non-fatal event writer (not served): when run, it keeps the
 * error with the time and thread it was logged on in the controller's records on the device.
 */
public final class CrashRecord implements Runnable {

    public final CrashlyticsController controller;

    public final long timestamp;

    public final Throwable throwable;

    public final Thread thread;

    public CrashRecord(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.nonFatalEvents.add(this);
    }
}
