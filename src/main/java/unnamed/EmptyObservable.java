package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class EmptyObservable extends Observable<Object>
        implements ScalarSupplier<Object> {

    /**
     * The instance.
     */
    public static final Observable<Object> instance = new EmptyObservable();

    // Completes immediately without emitting any item.
    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // The observer first gets the shared EmptyDisposable instance and is then completed. No item is ever
        // delivered.
        EmptyDisposable d = EmptyDisposable.INSTANCE;
        observer.onSubscribe(d);
        observer.onComplete();
    }

    @Override
    public Object get() {
        return null;
    }

}
