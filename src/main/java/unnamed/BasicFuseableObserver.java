/*
 * Base for an observer that sits between an upstream source and the downstream actual observer,
 * and presents itself downstream as a fuseable queue. onSubscribe must run first: it validates and
 * stores the upstream disposable, keeps it as a queue when the upstream offers one, and only then
 * passes this object downstream. The done flag lets onComplete and onError reach downstream at
 * most once.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class BasicFuseableObserver<T, R> implements Observer<T>, JsonRepository<R> {

	public final Observer<? super R> actual;

	public Disposable subscription;

	public QueueDisposable<T> queueSubscription;

	public int sourceMode;

	public boolean done;

	public BasicFuseableObserver(Observer<? super R> actual) {
		this.actual = actual;
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;
		actual.onComplete();
	}

	@Override
	public void onError(Throwable t) {
		// After a terminal event, later errors go to RxJavaPlugins.onError instead of downstream.
		if (done) {
			RxJavaPlugins.onError(t);
			return;
		}
		done = true;
		actual.onError(t);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSubscribe(Disposable s) {
		if (DisposableHelper.validate(subscription, s)) {
			subscription = s;
			if (s instanceof QueueDisposable) {
				queueSubscription = (QueueDisposable<T>) s;
			}
			// Downstream receives this wrapper, so its dispose and fusion calls are routed through
			// here.
			actual.onSubscribe(this);
		}
	}

	public final int requestFusion(int mode) {
		QueueDisposable<T> qs = queueSubscription;
		// Fusion is refused with 0 when upstream is not a queue or the requested mode has bit 4
		// set; otherwise the upstream queue decides the mode.
		if (qs != null && (mode & 4) == 0) {
			int m = qs.requestFusion(mode);
			if (m != 0) {
				// A refused request (0) leaves sourceMode as it was.
				sourceMode = m;
			}
			return m;
		}
		return 0;
	}

	@Override
	public final boolean offer(R value) {
		// Not meaningful
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public void dispose() {
		subscription.dispose();
	}

	@Override
	public boolean isDisposed() {
		return subscription.isDisposed();
	}

	@Override
	public boolean isEmpty() {
		// Valid only when the upstream was a queue; otherwise queueSubscription is null and this
		// throws NullPointerException.
		return queueSubscription.isEmpty();
	}

	@Override
	public void clear() {
		queueSubscription.clear();
	}
}
