/*
 * Lets a thread wait for one Maybe or Single result. The latch starts at 1, and each terminal
 * callback stores its value or error and counts down. blockingGet then rethrows the error or
 * returns the value, which is null after an empty completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch implements MaybeObserver<T>, SingleObserver<T> {

	public T value;

	public Throwable error;

	public Disposable subscription;

	public volatile boolean cancelled;

	public BlockingObserver() {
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
	public void onSubscribe(Disposable d) {
		subscription = d;
		// Covers an interrupt in blockingGet that happened before the upstream subscribed.
		if (cancelled) {
			d.dispose();
		}
	}

	public T blockingGet() {
		if (getCount() != 0) {
			try {
				await();
			} catch (InterruptedException ex) {
				// Set before disposing, so an onSubscribe that arrives later disposes too.
				cancelled = true;
				Disposable d = subscription;
				if (d != null) {
					d.dispose();
				}
				throw ExceptionHelper.wrapOrThrow(ex);
			}
		}

		Throwable ex = error;
		if (ex != null) {
			throw ExceptionHelper.wrapOrThrow(ex);
		}
		return value;
	}
}
