/*
 * A MediaRequest subclass whose only constructor builds it from an existing MediaRequest.
 */
package unnamed;

public class MediaRequestCopy extends MediaRequest {
    public MediaRequestCopy(MediaRequest request) {
        super(request);
    }
}
