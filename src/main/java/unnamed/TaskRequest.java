package unnamed;

/**
 * A request a TaskRunner executes.
 */
public class TaskRequest {
}
