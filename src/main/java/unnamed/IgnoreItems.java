package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a stream's items and does nothing with them.
 */
public enum IgnoreItems implements Consumer<Object> {
    INSTANCE;

    @Override
    public void accept(Object item) {
    }
}
