package unnamed;

import retrofit2.Callback;

/**
 * The callback that an ExecutorCallbackCall hands to its delegate; call is the call that
 * enqueued it, whose delegate tells whether the request was canceled.
 */
public abstract class RequestHolder<T> implements Callback<T> {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call;

    public RequestHolder(ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call) {
        this.call = call;
    }
}
