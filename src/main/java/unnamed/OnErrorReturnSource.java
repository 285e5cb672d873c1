/*
 * Wraps a Single so that an error from the source becomes a success value, taken from fallbackFn
 * or else from valueOnError. subscribeActual subscribes the source with one ErrorReturnObserver
 * per downstream observer. Success and the subscription handle pass through unchanged; only
 * onError is rewritten.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

public final class OnErrorReturnSource<T> extends Single<T> {
    public final Function<? super Throwable, ? extends T> fallbackFn;
    public final SingleSource<? extends T> source;
    public final T valueOnError;

    /**
     * An inner class, not static, so it reads fallbackFn and valueOnError from the enclosing
     * instance at each error.
     */
    public final class ErrorReturnObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public ErrorReturnObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable error) {
            T t;
            // With no fallbackFn the result is valueOnError; a null one leads to the
            // NullPointerException below.
            Function<? super Throwable, ? extends T> fn = OnErrorReturnSource.this.fallbackFn;
            if (fn != null) {
                try {
                    t = (T) fn.apply(error);
                } catch (Throwable fnError) {
                    // Fatal errors such as VirtualMachineError are rethrown here; any other
                    // failure of fallbackFn reaches downstream combined with the source error.
                    Exceptions.throwIfFatal(fnError);
                    this.downstream.onError(new CompositeException(error, fnError));
                    return;
                }
            } else {
                t = OnErrorReturnSource.this.valueOnError;
            }
            if (t == null) {
                NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                // Keeps the source error as the cause so it is not lost.
                nullPointerException.initCause(error);
                this.downstream.onError(nullPointerException);
                return;
            }
            this.downstream.onSuccess(t);
        }

        @Override
        public void onSubscribe(Disposable handle) {
            // Downstream gets the source's own handle, so disposing it disposes the source.
            this.downstream.onSubscribe(handle);
        }
    }

    public OnErrorReturnSource(SingleSource<? extends T> source, Function<? super Throwable, ? extends T> fallbackFn, T valueOnError) {
        this.source = source;
        this.fallbackFn = fallbackFn;
        this.valueOnError = valueOnError;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ErrorReturnObserver(observer));
    }
}
