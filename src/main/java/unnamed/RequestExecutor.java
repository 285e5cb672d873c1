package unnamed;

/**
 * Runs requests; the static execute hands a request to its owner (as CallableTask does).
 */
public abstract class RequestExecutor {
    public abstract Object perform(ExecutorRequest request) throws Exception;

    public static Object execute(RequestExecutor owner, ExecutorRequest request) throws Exception {
        return owner.perform(request);
    }
}
