package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch implements ResultObserver<T>, SingleObserver<T> {

	public T value;

	public Throwable error;

	public Subscription subscription;

	public volatile boolean cancelled;

	public BlockingObserver() {
		// With a count of one, the first terminal signal releases blockingGet.
		super(1);
	}

	@Override
	public void onComplete() {
		countDown();
	}

	@Override
	public void onSuccess(T t) {
		value = t;
		countDown();
	}

	@Override
	public void onError(Throwable t) {
		error = t;
		countDown();
	}

	@Override
	public void onSubscribe(Subscription d) {
		subscription = d;
		// A cancel that came before the subscription is applied to it now.
		if (cancelled) {
			d.cancel();
		}
	}

	public T blockingGet() {
		if (getCount() != 0) {
			try {
				await();
			} catch (InterruptedException ex) {
				// Marks cancellation so that a subscription arriving later is cancelled too.
				cancelled = true;
				Subscription d = subscription;
				if (d != null) {
					d.cancel();
				}
				throw ExceptionUtils.wrapOrThrow(ex);
			}
		}

		Throwable ex = error;
		if (ex != null) {
			throw ExceptionUtils.wrapOrThrow(ex);
		}
		return value;
	}
}
