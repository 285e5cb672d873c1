/*
 * Flat-maps a single known value: at subscription the mapper turns it into a Publisher whose
 * signals go straight to the subscriber. When that Publisher is also a Supplier, its value is read
 * at once instead, emitting one item, or completing empty on null. Failures of the mapper or
 * supplier reach the subscriber as onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Objects;

public final class ScalarFlatMapPublisher<T, R> extends Flowable<R> {
    public final T value;

    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public ScalarFlatMapPublisher(T value,
                                  Function<? super T, ? extends Publisher<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Subscriber<? super R> s) {

        Publisher<? extends R> other;

        // The mapper runs again for each subscriber, not once at construction.
        try {
            other = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Reactive Streams requires onSubscribe before any other signal, so an empty
            // subscription goes first.
            s.onSubscribe(EmptySubscription.INSTANCE);
            s.onError(e);
            return;
        }
        if (other instanceof Supplier) {
            R v;

            try {
                v = ((Supplier<R>) other).get();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.onSubscribe(EmptySubscription.INSTANCE);
                s.onError(e);
                return;
            }

            if (v == null) {
                s.onSubscribe(EmptySubscription.INSTANCE);
                s.onComplete();
            } else {
                // ScalarSubscription emits v only once the subscriber requests, then completes.
                s.onSubscribe(new ScalarSubscription<>(s, v));
            }
        } else {
            other.subscribe(s);
        }
    }
}
