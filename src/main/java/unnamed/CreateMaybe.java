package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The emitter of a created Maybe: hands one value or one error to its observer, unless disposed.
 */
public final class CreateMaybe {
    private CreateMaybe() {
    }

    public static final class Emitter<T> implements Disposable {
        public final MaybeObserver<? super T> downstream;
        private final AtomicBoolean disposed = new AtomicBoolean();

        public Emitter(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        public void onSuccess(T value) {
            if (disposed.compareAndSet(false, true)) {
                downstream.onSuccess(value);
            }
        }

        public void onError(Throwable error) {
            if (disposed.compareAndSet(false, true)) {
                downstream.onError(error);
            }
        }

        @Override
        public void dispose() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
