/*
 * Builds a definition for a CredentialPair component that depends on Context and gets its
 * instances from a ContextNameFactory made from the given prefix and name provider.
 */
package unnamed;

import android.content.Context;

public class ComponentFactory2 {
    public static ComponentDefinition<?> buildComponent(final String prefix, final NameProvider<Context> nameProvider) {
        ComponentDefinition.Builder builder = ComponentDefinition.builder(CredentialPair.class);
        builder.type = 1;
        builder.add(new ComponentDependency(Context.class, 1, 0));
        builder.factory = new ContextNameFactory(prefix, nameProvider);
        return builder.build();
    }

    /**
     * A callback that turns a context object into a name string.
     */
    public interface NameProvider<T> {
        String provideName(T context);
    }
}
