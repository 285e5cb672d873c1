package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A stream of items with the names the app calls it by: runOn picks the scheduler it runs on,
 * onEach sees every item as it passes.
 */
public final class Flow<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public Flow(ObservableSource<T> source) {
        this.source = source;
    }

    public Flow<T> runOn(RequestPriority priority) {
        return new Flow<>(subscribeOn(priority.scheduler));
    }

    public Flow<T> onEach(Consumer<? super T> action) {
        return new Flow<>(doOnNext(action));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
