package unnamed;

/**
 * Adds nothing to MediaRequest and only passes the request on.
 */
public class TaskDelegate extends MediaRequest {

    public TaskDelegate(MediaRequest request) {
        super(request);
    }
}
