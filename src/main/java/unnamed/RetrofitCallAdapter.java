/*
 * Turns each service-method invocation into a ServiceCall built from the request factory, the call
 * factory, the response converter and the invocation's arguments. Subclasses decide what the
 * method returns. DefaultCallAdapter hands the call to its converter. The two suspend adapters
 * wrap the call in a cancellable task tied to the caller's Kotlin continuation, then enqueue it.
 * One resumes with the response and the other with the body.
 */
package unnamed;

/**
 * Adapts a {@link Call} with response type {@code ResponseT} into the type {@code ReturnT}.
 */
public abstract class RetrofitCallAdapter<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public final RequestFactory retrofit;
    public final HttpCall.Factory callFactory;
    public final Converter<ResponseBody, ResponseT> responseConverter;

    public RetrofitCallAdapter(RequestFactory retrofit, HttpCall.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public final ReturnT invoke(Object[] args) {
        // A new call is built on each invocation, so no call object is shared between invocations.
        ServiceCall<ResponseT> call = new ServiceCall<>(retrofit, args, callFactory, responseConverter);
        return adapt(call, args);
    }

    public abstract ReturnT adapt(Call<ResponseT> call, Object[] args);

    public static final class SuspendCallAdapter<ResponseT>
            extends RetrofitCallAdapter<ResponseT, Object> {
        public final TypedConverter<ResponseT, Call<ResponseT>> adapter;

        public SuspendCallAdapter(
                RequestFactory retrofit,
                HttpCall.Factory callFactory,
                Converter<ResponseBody, ResponseT> responseConverter,
                TypedConverter<ResponseT, Call<ResponseT>> adapter
        ) {
            super(retrofit, callFactory, responseConverter);
            this.adapter = adapter;
        }

        @Override
        public Object adapt(Call<ResponseT> call, Object[] args) {
            // The converted call, not the original one, is the call that gets enqueued and
            // cancelled.
            call = adapter.convert(call);

            // The continuation is always passed as the last argument
            Continuation continuation = (Continuation) args[args.length - 1];

            try {
                // The task wraps the intercepted continuation, so the enqueued callback resumes
                // the caller in its own dispatcher context.
                CancellableTask task = new CancellableTask<>(
                        IntrinsicsJvm.intercepted(continuation),
                        1
                );
                // The cancellation handler is registered before enqueue, so a cancellation
                // arriving while the request runs is passed to the call.
                task.invokeOnCancellation(new CallCancelHandler(call));
                call.enqueue(new ResponseResumeCallback(task));
                // Returns the task's result, or its suspension marker if the call has not
                // completed yet.
                return task.getResult();
            } catch (Exception e) {
                // Exceptions thrown while setting up are passed through the continuation rather
                // than thrown from here.
                return SuspendExceptions.suspendAndThrow(e, continuation);
            }
        }
    }

    public static final class SuspendFlagAdapter<ResponseT>
            extends RetrofitCallAdapter<ResponseT, Object> {
        public final TypedConverter<ResponseT, Call<ResponseT>> adapter;

        public SuspendFlagAdapter(
                RequestFactory retrofit,
                HttpCall.Factory callFactory,
                Converter<ResponseBody, ResponseT> responseConverter,
                TypedConverter<ResponseT, Call<ResponseT>> adapter,
                boolean isNullable
        ) {
            super(retrofit, callFactory, responseConverter);
            this.adapter = adapter;
        }

        @Override
        public Object adapt(Call<ResponseT> call, Object[] args) {
            call = adapter.convert(call);

            // The continuation is always passed as the last argument
            Continuation continuation = (Continuation) args[args.length - 1];

            try {
                CancellableTask task = new CancellableTask<>(
                        IntrinsicsJvm.intercepted(continuation),
                        1
                );
                // Same flow as SuspendCallAdapter, but with the body-based cancel handler and
                // resume callback.
                task.invokeOnCancellation(new BodyCancelHandler(call));
                call.enqueue(new BodyResumeCallback(task));
                return task.getResult();
            } catch (Exception e) {
                return SuspendExceptions.suspendAndThrow(e, continuation);
            }
        }
    }

    public static final class DefaultCallAdapter<ResponseT, ReturnT>
            extends RetrofitCallAdapter<ResponseT, ReturnT> {
        public final TypedConverter<ResponseT, ReturnT> adapter;

        public DefaultCallAdapter(
                RequestFactory retrofit,
                HttpCall.Factory callFactory,
                Converter<ResponseBody, ResponseT> responseConverter,
                TypedConverter<ResponseT, ReturnT> adapter
        ) {
            super(retrofit, callFactory, responseConverter);
            this.adapter = adapter;
        }

        @Override
        public ReturnT adapt(Call<ResponseT> call, Object[] args) {
            // Returns whatever the converter makes of the call, so nothing is enqueued here.
            return adapter.convert(call);
        }
    }
}
