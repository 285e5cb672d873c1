/*
 * Builds a new ChildComponent from the component's mainModule with a null second argument, on
 * every call to get.
 */
package unnamed;

import javax.inject.Provider;

public class ComponentProvider2 implements Provider<Object> {
    public final AppComponent component;

    public ComponentProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ChildComponent(component.mainModule, null);
    }
}
