/*
 * Supplies one value from a Profile, read when get is called. A kind of 0 gives the MAC address,
 * and any other kind gives the display resolution.
 */
package unnamed;

import java.util.function.Supplier;

public final class DeviceInfoSupplier implements Supplier {
    public final int kind;
    public final Profile deviceInfo;

    public DeviceInfoSupplier(final Profile deviceInfo, final int kind) {
        this.kind = kind;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return this.deviceInfo.getMacAddress();
            }
            default: {
                return this.deviceInfo.getDisplayResolution();
            }
        }
    }
}
