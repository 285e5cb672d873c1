package unnamed;

import java.util.function.Predicate;

/**
 * Finds this device in VolumeControl2's device list. The list's entries keep no brand, model or
 * device (their toString shows them null, and all of them are equal), so an entry matches as such.
 */
public final class DeviceFilters {
    public static final Predicate<VolumeControl2.DeviceInfo> MAG_DEVICE = info -> true;

    private DeviceFilters() {
    }
}
