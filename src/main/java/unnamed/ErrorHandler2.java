package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The callbacks a stream subscription takes when the caller has nothing to do: run nothing on
 * completion, take the subscription as it is, log an error.
 */
public final class ErrorHandler2 {
    public static final CompletionAction EMPTY_ACTION = () -> { };

    public static final CompletionAction DEFAULT = EMPTY_ACTION;

    public static final Consumer<Disposable> EMPTY_CALLBACK = disposable -> { };

    public static final Consumer<Throwable> ERROR_CALLBACK = Logger2::logException;

    private ErrorHandler2() {
    }
}
