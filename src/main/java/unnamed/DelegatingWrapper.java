/*
 * Subclasses MediaRequest, passing the given request straight to the superclass constructor and
 * adding nothing else.
 */
package unnamed;

public class DelegatingWrapper extends MediaRequest {
    public DelegatingWrapper(MediaRequest a) {
        super(a);
    }
}
