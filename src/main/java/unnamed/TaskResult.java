package unnamed;

/**
 * What a TaskRunner returns for a TaskRequest.
 */
public class TaskResult {
}
