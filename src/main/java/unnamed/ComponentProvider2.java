package unnamed;

public class ComponentProvider2 implements Provider<Object> {
    public final AppComponent2 component;

    public ComponentProvider2(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ChildComponent(component.mainModule, null);
    }
}
