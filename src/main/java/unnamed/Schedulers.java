/*
 * Exposes one scheduler built once in the static initialiser from MainSchedulerFactory.INSTANCE
 * and returned by getScheduler, plus a holder whose main-looper scheduler is created with
 * asynchronous messages enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Objects;

public final class Schedulers {
    public static final Scheduler SCHEDULER;

    public static Scheduler getScheduler() {
        return Objects.requireNonNull(SCHEDULER, "scheduler == null");
    }

    static {
        // Resolved once when the class loads. Any failure, including a null result, is rethrown
        // through Exceptions.propagate and fails class initialisation.
        MainSchedulerFactory factory = MainSchedulerFactory.INSTANCE;
        Scheduler scheduler;
        try {
            scheduler = factory.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
        SCHEDULER = scheduler;
    }

    /**
     * As a nested holder, MAIN_SCHEDULER is created only when this class is first used, not when
     * Schedulers loads.
     */
    public static final class MainThreadHolder {
        public static final Scheduler MAIN_SCHEDULER =
                AndroidSchedulers.from(Looper.getMainLooper(), true);
    }
}
