package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Callable that Firebase Crashlytics' background worker wraps a Runnable in (not
 * served): runs the record on the worker's queue.
 */
public final class CrashTask implements Callable<Void> {

    public final CrashlyticsBackgroundWorker worker;

    public final Runnable record;

    public CrashTask(CrashlyticsBackgroundWorker worker, Runnable record) {
        this.worker = worker;
        this.record = record;
    }

    @Override
    public Void call() {
        record.run();
        return null;
    }
}
