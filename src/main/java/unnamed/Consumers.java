package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Stream consumers that take a value and do nothing.
 */
public final class Consumers {
    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();

    private Consumers() {
    }
}
