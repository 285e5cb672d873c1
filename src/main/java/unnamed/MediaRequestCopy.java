package unnamed;

/**
 * Adds nothing beyond MediaRequest; the constructor passes request to super.
 */
public class WrappedException2 extends MediaRequest {
    public WrappedException2(MediaRequest request) {
        super(request);
    }
}
