package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The {@link Deferred} made from a task: it holds the task whose result it stands for and the
 * cancellation source given with it (null when there is none).
 */
public final class DeferredTask<T> implements Deferred<T> {
    public final Task<T> task;
    public final Object cancellationSource;

    public DeferredTask(Task<T> task, Object cancellationSource) {
        this.task = task;
        this.cancellationSource = cancellationSource;
    }
}
