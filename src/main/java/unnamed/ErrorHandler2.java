package unnamed;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Handlers of a stream's end: DEFAULT does nothing on completion and logs an error.
 */
public final class ErrorHandler2 implements Action, Consumer<Throwable> {
    public static final ErrorHandler2 DEFAULT = new ErrorHandler2();
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    @Override
    public void run() {
    }

    @Override
    public void accept(Throwable error) {
        Log2.logError(error);
    }
}
