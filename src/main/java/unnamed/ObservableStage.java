package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * One step of a stream: either keeps the items a filter accepts (running an action when
 * disposed), or maps each item (seeing the subscription first).
 */
public final class ObservableStage<T, R> extends Observable<R> {
    public final Observable<R> stage;

    @SuppressWarnings("unchecked")
    public ObservableStage(ObservableSource<T> source, Predicate<? super T> filter, Action onDispose) {
        this.stage = (Observable<R>) Observable.wrap(source).filter(filter).doOnDispose(onDispose);
    }

    public ObservableStage(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe,
                           Function<? super T, ? extends R> mapper) {
        this.stage = Observable.wrap(source).doOnSubscribe(onSubscribe).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        stage.subscribe(observer);
    }
}
