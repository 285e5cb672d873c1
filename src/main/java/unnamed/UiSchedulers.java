package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler of the main (UI) thread.
 */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
