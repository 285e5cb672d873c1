package unnamed;

/**
 * Passes events to downstream. It runs onNextConsumer when subscribed and onDisposeAction when
 * disposed. upstream becomes DISPOSED once a terminal event arrives or dispose() is called.
 */
public final class DisposableLambdaObserver<T> implements EventObserver<T>, Subscription {

    public final EventObserver<? super T> downstream;

    public final EventConsumer<? super Subscription> onNextConsumer;

    public final ThrowingRunnable onDisposeAction;

    public Subscription upstream;

    public DisposableLambdaObserver(EventObserver<? super T> actual,
                                    EventConsumer<? super Subscription> onNextConsumer,
                                    ThrowingRunnable onDisposeAction) {
        this.downstream = actual;
        this.onNextConsumer = onNextConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onComplete() {
        // A terminal event is passed on at most once, and later ones are dropped.
        if (upstream != DisposedState.DISPOSED) {
            upstream = DisposedState.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error after termination has no downstream left to receive it, so it goes to
        // ErrorReporter instead.
        if (upstream != DisposedState.DISPOSED) {
            upstream = DisposedState.DISPOSED;
            downstream.onError(e);
        }
        else {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        try {
            // If the subscribe callback throws, the new subscription is disposed, this wrapper is
            // marked terminated, and downstream receives the error through EmptySubscription.
            onNextConsumer.accept(s);
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            s.dispose();
            this.upstream = DisposedState.DISPOSED;
            EmptySubscription.error(e, downstream);
            return;
        }

        if (DisposedState.validate(upstream, s)) {
            upstream = s;

            // Downstream holds this wrapper rather than s, so its dispose() calls run
            // onDisposeAction.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        // Valid only after onSubscribe, because upstream is null until then.
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        Subscription s = upstream;
        if (s != DisposedState.DISPOSED) {
            // Marked disposed before the action runs, so a re-entrant dispose() does nothing. If
            // the action fails, the error is reported and s is still disposed.
            upstream = DisposedState.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                ErrorReporter.report(e);
            }
            s.dispose();
        }
    }
}
