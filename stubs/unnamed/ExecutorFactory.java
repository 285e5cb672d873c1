package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Crashlytics' ExecutorUtils (not served): a single-thread executor whose
 * daemon thread carries the given name.
 */
public final class ExecutorFactory {

    public static ExecutorService create(String name) {
        return Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
