/*
 * Provider that builds a new ProvidedComponent on every get(); its shared instance sits in
 * InstanceHolder, which is initialized only on first access.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultProvider2 implements Provider {


    public static final class InstanceHolder {
        public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
    }

    @Override
    public Object get() {
        return new ProvidedComponent();
    }
}
