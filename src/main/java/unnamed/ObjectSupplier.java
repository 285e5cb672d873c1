/*
 * A javax.inject Provider that builds a new SuppliedObject on every get, with one shared provider
 * in InstanceHolder.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;

public final class ObjectSupplier
implements Provider {
    @Override
    public Object get() {
        return new SuppliedObject();
    }

    public static final class InstanceHolder {
        public static final ObjectSupplier INSTANCE = new ObjectSupplier();
    }
}
