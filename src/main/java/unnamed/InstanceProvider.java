/*
 * Provider that builds a new JacksonJsonMapper on every get call; Holder keeps one shared
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {
    public static final class Holder {
        public static final InstanceProvider instance = new InstanceProvider();
    }

    @Override
    public Object get() {
        return new JacksonJsonMapper();
    }
}
