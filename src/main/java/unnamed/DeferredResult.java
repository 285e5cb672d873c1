package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/**
 * The result of a task run when the result is subscribed to.
 */
public final class DeferredResult<T> extends AsyncResult<T> {
    public final Callable<? extends T> task;

    public DeferredResult(Callable<? extends T> task) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>fromCallable(task).subscribe(observer);
    }
}
