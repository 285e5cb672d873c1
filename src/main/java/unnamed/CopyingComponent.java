/*
 * Subclasses the Cling Container; its only constructor passes an existing Container to the
 * superclass constructor.
 */
package unnamed;

import org.fourthline.cling.support.model.container.Container;

public class CopyingComponent extends Container {

    public CopyingComponent(Container component) {
        super(component);
    }
}
