package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The box's device events (storage attached or removed) as they happen; observers see the events
 * published after they subscribe.
 */
public final class EventStream<T> extends Observable<T> {
    public final Subject<T> events = PublishSubject.<T>create().toSerialized();

    public EventStream<T> observe() {
        return this;
    }

    public void publish(T event) {
        events.onNext(event);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        events.subscribe(observer);
    }
}
