package unnamed;

/**
 * Adds nothing of its own and only passes the component to the superclass constructor.
 */
public class CopyingComponent extends BaseComponent {

    public CopyingComponent(BaseComponent component) {
        super(component);
    }
}
