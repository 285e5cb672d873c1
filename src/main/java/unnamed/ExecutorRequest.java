package unnamed;

/**
 * A request that a RequestExecutor runs.
 */
public interface ExecutorRequest {
}
