/*
 * Callable that holds a request and its owning executor, and runs them later: call passes both to
 * RequestExecutor.execute and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableTask implements Callable {

    public final RequestExecutor owner;
    public final ExecutorRequest request;

    public CallableTask(RequestExecutor owner, ExecutorRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return RequestExecutor.execute(this.owner, this.request);
    }
}
