package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work for the screens: post() on the main thread, getExecutor() on background threads.
 */
public final class TaskQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public void post(Runnable task) {
        handler.post(task);
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
