package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

/**
 * Supplies the main-thread scheduler that Schedulers resolves when it loads.
 */
public final class MainSchedulerFactory implements Callable<Scheduler> {
    public static final MainSchedulerFactory INSTANCE = new MainSchedulerFactory();

    @Override
    public Scheduler call() {
        return Schedulers.MainThreadHolder.MAIN_SCHEDULER;
    }
}
