package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks in the background on the app's shared pool (TaskRunner2.DEFAULT's executor).
 */
public final class DefaultExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        TaskRunner2.DEFAULT.getExecutor().execute(runnable);
    }
}
