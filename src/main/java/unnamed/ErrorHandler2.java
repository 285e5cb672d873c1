package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The callbacks a stream subscription takes when the caller has nothing to do: run nothing on
 * completion, take the subscription as it is, log an error. DEFAULT is both the completion and
 * the error callback.
 */
public final class ErrorHandler2 implements CompletionAction, Consumer<Throwable> {
    public static final ErrorHandler2 DEFAULT = new ErrorHandler2();

    public static final CompletionAction EMPTY_ACTION = () -> { };

    public static final Consumer<Disposable> EMPTY_CALLBACK = disposable -> { };

    public static final Consumer<Throwable> ERROR_CALLBACK = Logger2::logException;

    @Override
    public void run() {
    }

    @Override
    public void accept(Throwable error) {
        Log2.logError(error);
    }
}
