package unnamed;

import java.util.Objects;

public final class ScalarFlatMapPublisher<T, R> extends FlowSource<R> {
    public final T value;

    public final Mapper<? super T, ? extends StreamPublisher<? extends R>> mapper;

    public ScalarFlatMapPublisher(T value,
                                  Mapper<? super T, ? extends StreamPublisher<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(ValueObserver<? super R> s) {

        StreamPublisher<? extends R> other;

        try {
            // A mapper that throws or returns null ends the subscriber with onError.
            other = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            // onSubscribe must come before onError, so a no-op subscription is sent first.
            s.onSubscribe(NoOpSubscription.INSTANCE);
            s.onError(e);
            return;
        }
        // A scalar source is read directly instead of being subscribed to.
        if (other instanceof ScalarValueSupplier) {
            R v;

            try {
                v = ((ScalarValueSupplier<R>) other).get();
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                s.onSubscribe(NoOpSubscription.INSTANCE);
                s.onError(e);
                return;
            }

            // A null scalar means empty, so the subscriber completes with no value.
            if (v == null) {
                s.onSubscribe(NoOpSubscription.INSTANCE);
                s.onComplete();
            } else {
                s.onSubscribe(new SingleValueSubscription<>(s, v));
            }
        } else {
            other.subscribe(s);
        }
    }
}
