package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a fixed number of threads; with 1, one at a time, in order.
 */
public final class ModeExecutor implements Executor {
    private final ExecutorService executor;

    public ModeExecutor(int threads) {
        this.executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "mode-executor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
