package unnamed;

/**
 * Adds nothing and hands the delegate to BaseComponent.
 */
public class DelegatingBase extends BaseComponent {
    public DelegatingBase(BaseComponent delegate) {
        super(delegate);
    }
}
