/*
 * Runs work and reads values on a player's application looper thread. The constructor binds a
 * Handler and an RxJava scheduler to that looper, and both public methods act inline when the
 * caller is already on it. Elsewhere, getValue blocks for at most TIMEOUT while the supplier runs
 * on the looper, falling back to the default, and runOnMainThread posts the runnable and returns.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.time.Duration;
import java.util.function.Supplier;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.Player;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainThreadRunner {
    public Player source;
    public final Handler handler;
    public final Looper looper;
    public final Scheduler scheduler;

    /**
     * Longest time getValue blocks a caller off the looper thread before returning the default.
     */
    public static final Duration TIMEOUT = Duration.ofMillis(100);

    public MainThreadRunner(Player player) {
        this.source = player;
        // The player's application looper: the thread its calls must be made on.
        this.looper = player.getApplicationLooper();

        this.handler = new Handler(looper);

        Scheduler handlerScheduler1 = Schedulers.computation();

        Objects.requireNonNull(looper, "looper == null");

        boolean async = true;
        // Older releases may lack asynchronous messages; probe for support.
        if (Build.VERSION.SDK_INT < 22) {
            Message message = Message.obtain();

            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError error) {
                async = false;
            }

            message.recycle();
        }

        // With async true the scheduler posts asynchronous messages, which synchronization
        // barriers in the looper's queue do not hold back.
        this.scheduler = AndroidSchedulers.from(looper, async);
    }

    /**
     * Callable from any thread; returns defaultValue when the supplier yields null on the looper
     * thread, fails, times out, or the looper thread is interrupted.
     */
    public <T> T getValue(String tag, Supplier<T> supplier, T defaultValue) {
        Duration timeout = TIMEOUT;
        boolean onLooperThread = this.handler.getLooper() == Looper.myLooper();
        if (onLooperThread) {
            T value = supplier.get();
            defaultValue = value != null ? value : defaultValue;
        } else {
            LazyFallbackSupplier fallbackSupplier = new LazyFallbackSupplier(supplier, defaultValue);
            // An interrupted looper thread gets no work scheduled, and the default returns at
            // once.
            boolean interrupted = this.looper.getThread().isInterrupted();
            if (interrupted) {
                Object[] args = new Object[0];
                Logger2.LOG.i("Thread is dead. Return default value", args);
            } else {
                try {
                    // Fetch the value on the looper thread, waiting at most TIMEOUT and falling back to the default.
                    Callable<Object> deferredLoader = fallbackSupplier::get;
                    Single<Object> callableSource = Single.fromCallable(deferredLoader);
                    Scheduler targetScheduler = this.scheduler;
                    Objects.requireNonNull(targetScheduler, "scheduler is null");
                    Single<Object> subscribeOnSource = callableSource.subscribeOn(targetScheduler);

                    long timeoutMillis = timeout.toMillis();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Scheduler timeoutScheduler = Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(timeoutScheduler, "scheduler is null");
                    // The timer runs on the computation pool, so it fires even while the looper is
                    // busy; the next step replaces the resulting error with the default.
                    Single<Object> timeoutSource = subscribeOnSource.timeout(timeoutMillis, unit, timeoutScheduler);
                    Object fallback = defaultValue;
                    Single<Object> source = timeoutSource.onErrorReturnItem(fallback);
                    // Blocks this thread until the looper delivers a value or 100 ms pass.
                    defaultValue = (T) source.blockingGet();
                } catch (RuntimeException exception) {
                    Object[] args = new Object[]{exception.getMessage()};
                    Logger2.LOG.i("Cannot get value: %s", args);
                }
            }
        }

        return defaultValue;
    }

    /**
     * Runs inline on the looper thread; elsewhere it is queued, so this call may return before the
     * runnable runs.
     */
    public void runOnMainThread(Runnable runnable) {
        boolean onLooperThread = this.handler.getLooper() == Looper.myLooper();
        if (onLooperThread) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }
}
