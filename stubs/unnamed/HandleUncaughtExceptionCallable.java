package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Crashlytics' fatal event writer (not served): keeps the uncaught exception
 * in the controller's records on the device. Nothing is sent.
 */
public final class HandleUncaughtExceptionCallable implements Callable<Void> {

    public final CrashlyticsController controller;

    public final long timestamp;

    public final Throwable throwable;

    public final Thread thread;

    public HandleUncaughtExceptionCallable(CrashlyticsController controller, long timestamp, Throwable throwable,
                                           Thread thread, SettingsDataProvider settings, boolean onDemand) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Void call() {
        controller.fatalEvents.add(new CrashRecord(controller, timestamp, throwable, thread));
        return null;
    }
}
