package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each published event to its subscribers; a subscribed publisher passes it on to its own.
 */
public class EventPublisher<T> {
    public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public void publish(T event) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }

    @SuppressWarnings("unchecked")
    public void subscribe(EventPublisher downstream) {
        subscribers.add(downstream::publish);
    }

    public void subscribe(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }
}
