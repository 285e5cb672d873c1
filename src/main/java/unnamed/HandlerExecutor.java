/*
 * Adapts an Android Handler to the Executor interface: each task is posted to the handler's
 * message queue and runs on the thread of that handler's looper.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An {@link Executor} that submits tasks to a {@link Handler} queue.
 */
public class HandlerExecutor implements Executor {

  public final Handler handler;

  public HandlerExecutor(Handler handler) {
    this.handler = Objects.requireNonNull(handler);
  }

  @Override
  public void execute(Runnable runnable) {
    // Handler.post returns false when the looper is quitting, so the task is refused with
    // RejectedExecutionException instead of being dropped without notice.
    if (!handler.post(Objects.requireNonNull(runnable))) {
      throw new RejectedExecutionException(handler + " is shutting down");
    }
  }
}
