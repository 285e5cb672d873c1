package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker (not served): runs the submitted
 * work one item at a time, in order, on its own thread.
 */
public final class CrashlyticsBackgroundWorker {

    private final ExecutorService executor = ExecutorFactory.create("Crashlytics Exception Handler");

    public <T> Task<T> submit(Callable<T> callable) {
        return com.google.android.gms.tasks.Tasks.call(executor, callable);
    }
}
