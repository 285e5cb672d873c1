package unnamed;

/**
 * A subcomponent over the core component's settings; ComponentProvider2 makes a new one on each
 * get, with no parent.
 */
public final class ChildComponent {
    public ChildComponent(CoreSettings mainModule, Object parent) {
    }
}
