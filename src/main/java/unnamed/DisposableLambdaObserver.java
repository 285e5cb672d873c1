/*
 * Sits between an upstream source and a downstream Observer. It calls a consumer once with the
 * upstream Disposable when subscribed, and an action when disposed. The upstream field doubles as
 * state: once it holds DisposableHelper.DISPOSED, later completions and disposals are ignored and
 * errors are rerouted. Downstream therefore sees at most one terminal signal and the dispose
 * action runs at most once. onNext is passed through without any state check.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DisposableLambdaObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;

    /**
     * Despite its name, this is invoked from onSubscribe with the incoming Disposable, not for
     * each item.
     */
    public final Consumer<? super Disposable> onNextConsumer;

    public final Action onDisposeAction;

    public Disposable upstream;

    public DisposableLambdaObserver(Observer<? super T> actual,
                                    Consumer<? super Disposable> onNextConsumer,
                                    Action onDisposeAction) {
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
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error after termination has no downstream left to receive it, so it goes to
        // RxJavaPlugins.onError instead.
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }
        else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        try {
            // If the subscribe callback throws, the new subscription is disposed, this wrapper is
            // marked terminated, and downstream receives the error through EmptyDisposable.
            onNextConsumer.accept(s);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(e, downstream);
            return;
        }

        // validate accepts s only while upstream is still null; a second subscription is disposed
        // and reported as a protocol violation instead of replacing the first.
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        Disposable s = upstream;
        // Setting DISPOSED before running the action makes a reentrant or repeated dispose call do
        // nothing. A failing action is reported to RxJavaPlugins and the upstream is still
        // disposed afterwards. After onComplete or onError this branch is skipped entirely, so the
        // action does not run.
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            s.dispose();
        }
    }
}
