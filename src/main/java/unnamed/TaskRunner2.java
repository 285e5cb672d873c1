package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's shared queues: DEFAULT for the screens' tasks, BACKGROUND for streams off the main
 * thread.
 */
public final class TaskRunner2 {
    public static final TaskQueue DEFAULT = new TaskQueue();
    public static final Scheduler BACKGROUND = Schedulers.io();

    private TaskRunner2() {
    }
}
