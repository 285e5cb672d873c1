package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Where the app runs its background work: each constant is a scheduler.
 */
public enum RequestPriority {
    /** Blocking work: network, files, databases. */
    BACKGROUND(Schedulers.io());

    /** The scheduler for timers and short computations. */
    public static final Scheduler DEFAULT_SCHEDULER = Schedulers.computation();

    public final Scheduler scheduler;

    RequestPriority(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void execute(Runnable task) {
        scheduler.scheduleDirect(task);
    }

    /** Runs the task; disposing the result interrupts it. */
    public Disposable submit(Runnable task) {
        return scheduler.scheduleDirect(task);
    }
}
