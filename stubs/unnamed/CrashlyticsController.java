package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsController (not served): its work queue and the
 * crash records it keeps on the device. Nothing is sent.
 */
public final class CrashlyticsController {

    public final CrashlyticsBackgroundWorker taskQueue = new CrashlyticsBackgroundWorker();

    /** Errors handed on by the logging tree, oldest first. */
    public final List<CrashRecord> nonFatalEvents = new CopyOnWriteArrayList<>();

    /** Uncaught exceptions, oldest first. */
    public final List<CrashRecord> fatalEvents = new CopyOnWriteArrayList<>();
}
