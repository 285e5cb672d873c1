package unnamed;

import retrofit2.Callback;

/**
 * The callback that an ExecutorCallbackCall hands to its delegate; this$0 is the call that
 * enqueued it, whose delegate tells whether the request was canceled.
 */
public abstract class RequestHolder<T> implements Callback<T> {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<T> this$0;

    public RequestHolder(ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call) {
        this.this$0 = call;
    }
}
