package unnamed;

/**
 * Turns a source error into a fallback value from fallbackFn.
 */
public final class OnErrorReturnSource<T> extends AsyncValue<T> {
    public final Mapper<? super Throwable, ? extends T> fallbackFn;
    public final AsyncValueSource<? extends T> source;

    public final class ErrorReturnObserver implements ValueObserver<T> {
        public final ValueObserver<? super T> downstream;

        public ErrorReturnObserver(ValueObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable error) {
            T t;
            // With no fallbackFn the result is null, which leads to the NullPointerException
            // below.
            Mapper<? super Throwable, ? extends T> fn = OnErrorReturnSource.this.fallbackFn;
            if (fn != null) {
                try {
                    t = (T) fn.apply(error);
                } catch (Throwable fnError) {
                    ErrorUtils.throwIfFatal(fnError);
                    // An error thrown by the fallback is passed on together with the original
                    // error.
                    this.downstream.onError(new CombinedException(error, fnError));
                    return;
                }
            } else {
                t = null;
            }
            // Downstream never receives null; it gets a NullPointerException with the original
            // error as cause.
            if (t == null) {
                NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                nullPointerException.initCause(error);
                this.downstream.onError(nullPointerException);
                return;
            }
            this.downstream.onSuccess(t);
        }

        @Override
        public void onSubscribe(SubscriptionHandle handle) {
            this.downstream.onSubscribe(handle);
        }
    }

    public OnErrorReturnSource(AsyncValueSource<? extends T> source, Mapper<? super Throwable, ? extends T> fallbackFn, T valueOnError) {
        this.source = source;
        this.fallbackFn = fallbackFn;
    }

    /**
     * Each subscriber gets its own wrapping observer.
     */
    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        ((AsyncValue) this.source).subscribe(new ErrorReturnObserver(observer));
    }
}
