package unnamed;

/**
 * Base for observers that send events to a downstream observer and pass queue calls to the
 * upstream.
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, JsonRepository<R> {

	public final Observer<? super R> actual;

	public Subscription subscription;

	public JsonRepository<T> queueSubscription;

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
		// After a terminal event, later errors go to ErrorReporter instead of downstream.
		if (done) {
			ErrorReporter.report(t);
			return;
		}
		done = true;
		actual.onError(t);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSubscribe(Subscription s) {
		if (SubscriptionHelper.validate(subscription, s)) {
			subscription = s;
			if (s instanceof JsonRepository) {
				queueSubscription = (JsonRepository<T>) s;
			}
			actual.onSubscribe(this);
		}
	}

	public final int requestFusion(int mode) {
		JsonRepository<T> qs = queueSubscription;
		// Fusion is refused when the mode has bit 4 set or there is no upstream queue; a nonzero
		// granted mode is stored.
		if (qs != null && (mode & 4) == 0) {
			int m = qs.fusionMode(mode);
			if (m != 0) {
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
	public void cancel() {
		subscription.cancel();
	}

	@Override
	public boolean isCancelled() {
		return subscription.isCancelled();
	}

	@Override
	public boolean isEmpty() {
		return queueSubscription.isEmpty();
	}

	@Override
	public void clear() {
		queueSubscription.clear();
	}
}
