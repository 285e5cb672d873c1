package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a stream's error and does nothing with it.
 */
public enum IgnoreErrors implements Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable error) {
    }
}
