package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * A result that is the given error.
 */
public final class FailedResult<T> extends AsyncResult<T> {
    public final Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>error(error).subscribe(observer);
    }
}
