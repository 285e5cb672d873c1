/*
 * Retrofit call adapter factory that wraps Call return types so that enqueue callbacks are handed
 * to a given executor. get rejects non-Call types, takes the response type from the first type
 * argument, and skips wrapping when the SkipCallbackExecutor annotation is present. The wrapper
 * forwards every Call method to its delegate. Only enqueue differs: it posts each onResponse or
 * onFailure as a task on the executor.
 */
package unnamed;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Wraps {@link Call}s so that their callbacks run on an executor, unless the call is annotated
 * with {@link SkipCallbackExecutor}.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                                Retrofit serviceConfig) {
        // Returning null tells Retrofit that this factory does not handle the type, so other
        // factories get a chance.
        if (getRawType(returnType) != Call.class) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }

        // For Call<? extends Foo> the upper bound Foo becomes the response type, and for Call<Foo>
        // it is Foo itself.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A null executor marks annotated methods; adapt then returns the call unchanged, so
        // callbacks run on whatever thread the delegate uses.
        final Executor chosen = !TypeUtils.containsAnnotation(
            annotations,
            SkipCallbackExecutor.class
        ) ? callbackExecutor : null;

        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return chosen != null ? new ExecutorCallbackCall<>(chosen, call) : call;
            }
        };
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor executor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor executor, Call<T> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // Each result is wrapped with the caller's callback into a TaskRunnable and given to
            // the executor, so the executor decides which thread the callback runs on.
            delegate.enqueue(new RequestHolder<T>(this) {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    executor.execute(new TaskRunnable(this, callback, response));
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    executor.execute(new TaskRunnable(this, callback, t));
                }
            });
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public Call<T> clone() {
            // Clones the delegate and keeps the same executor, so the copy can be enqueued even
            // after this call has already run.
            return new ExecutorCallbackCall<>(executor, delegate.clone());
        }

        @Override
        public Response<T> execute() throws IOException {
            // Synchronous execution bypasses the executor, and the response returns on the
            // caller's thread.
            return delegate.execute();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        public Call<T> cloneCall() {
            return new ExecutorCallbackCall<>(executor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }
    }
}
