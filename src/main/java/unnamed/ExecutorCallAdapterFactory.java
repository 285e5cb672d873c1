package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Wraps {@link Call}s so that their callbacks run on an executor, unless the call is annotated
 * with {@link SkipCallbackExecutor}.
 */
public final class ExecutorCallAdapterFactory extends TypedConverter.ConverterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public TypedConverter<?, ?> createConverter(Type returnType, Annotation[] annotations,
                                                ServiceConfig serviceConfig) {
        // Returning null declines any return type that is not Call.
        if (TypeUtils.getRawType(returnType) != Call.class) {
            return null;
        }

        // A raw Call has no type argument to take the response type from.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }

        // For Call<? extends Foo> this resolves to Foo.
        final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
        // Calls annotated with SkipCallbackExecutor get no executor and are returned unwrapped, so
        // their callbacks run wherever the delegate delivers them.
        final Executor chosen = !TypeUtils.containsAnnotation(
            annotations,
            SkipCallbackExecutor.class
        ) ? callbackExecutor : null;

        return new TypedConverter<Object, Call<?>>() {
            @Override
            public Type getType() {
                return responseType;
            }

            @Override
            public Call<Object> convert(Call<Object> call) {
                return chosen != null ? new ExecutorCallbackCall<>(chosen, call) : call;
            }
        };
    }

    /**
     * Everything is forwarded to the wrapped call; only enqueue callbacks are re-posted to the
     * executor.
     */
    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor executor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor executor, Call<T> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final ApiResult<T> response) {
                    // Here this is the anonymous Callback, not the ExecutorCallbackCall.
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
        public Object clone() throws CloneNotSupportedException {
            // A clone wraps a clone of the delegate with the same executor, matching cloneCall.
            return new ExecutorCallbackCall<>(executor, delegate.cloneCall());
        }

        @Override
        public ApiResult<T> execute() throws IOException {
            // Synchronous execution bypasses the executor.
            return delegate.execute();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> cloneCall() {
            return new ExecutorCallbackCall<>(executor, delegate.cloneCall());
        }

        @Override
        public HttpRequest request() {
            return delegate.request();
        }
    }
}
