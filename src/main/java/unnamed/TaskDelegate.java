package unnamed;

/**
 * Adds nothing to TaskBase and only passes the request on.
 */
public class TaskDelegate extends TaskBase {

    public TaskDelegate(MediaRequest request) {
        super(request);
    }
}
