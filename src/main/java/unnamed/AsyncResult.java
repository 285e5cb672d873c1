package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A value computed later, or the error that stopped it: a Single with the names the app calls
 * it by. await() blocks for the value; after ignoreErrors() it gives null on an error.
 */
public abstract class AsyncResult<T> extends Single<T> {
    public boolean errorsIgnored;

    /** Subscribes on the priority's scheduler; the value type is the caller's (tasks of several kinds share a class). */
    @SuppressWarnings("unchecked")
    public <R> AsyncResult<R> runOn(RequestPriority priority) {
        return (AsyncResult<R>) of(subscribeOn(priority.scheduler));
    }

    public AsyncResult<T> onStart(Consumer<? super Disposable> action) {
        return of(doOnSubscribe(action));
    }

    public AsyncResult<T> onFinish(Action action) {
        return of(doFinally(action));
    }

    public AsyncResult<T> onFailure(Consumer<? super Throwable> action) {
        return of(doOnError(action));
    }

    public AsyncResult<T> ignoreErrors() {
        AsyncResult<T> result = of(this);
        result.errorsIgnored = true;
        return result;
    }

    public T await() {
        try {
            return blockingGet();
        } catch (RuntimeException e) {
            if (errorsIgnored) {
                return null;
            }
            throw e;
        }
    }

    public static <T> AsyncResult<T> of(Single<T> source) {
        return new AsyncResult<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
