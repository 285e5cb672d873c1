package unnamed;

import org.fourthline.cling.support.model.container.Container;

/**
 * Adds nothing and hands the delegate to Container.
 */
public class DelegatingBase extends Container {
    public DelegatingBase(Container delegate) {
        super(delegate);
    }
}
