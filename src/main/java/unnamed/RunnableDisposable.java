package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A subscription implementation that runs the held value as a Runnable when it is disposed.
 */
public abstract class RunnableDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    /**
     * Creates an instance holding the given {@code value}, which is run when disposed.
     *
     * @param value the non-null value to hold
     */
    public RunnableDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        // Only the caller whose getAndSet returns non-null runs the value, so concurrent dispose
        // calls run it at most once.
        if (get() != null) {
            T o = getAndSet(null);
            if (o != null) {
                ((Runnable) o).run();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed exactly when the value is null; the constructor rejects null, so new instances
        // start undisposed.
        return get() == null;
    }
}
