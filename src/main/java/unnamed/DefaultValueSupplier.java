/*
 * Supplies a default value chosen by kind: kind 0 returns a new empty ArrayList on each call.
 */
package unnamed;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class DefaultValueSupplier implements Supplier {
    public static final DefaultValueSupplier LIST_SUPPLIER = new DefaultValueSupplier(0);
    public static final DefaultValueSupplier SETTINGS_SUPPLIER = new DefaultValueSupplier(1);

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default: {
                // Every kind other than 0 lands here, reading portalOpen from the systemSettings
                // section with "{}" passed as the default.
                return SettingsRegistry.read(new SettingKey(new SettingKey.Section("systemSettings"), new SettingKey.Field("portalOpen", "portalOpen")), "{}");
            }
        }
    }

    public final int kind;
}
