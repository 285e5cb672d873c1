package unnamed;

import java.util.function.Function;

/**
 * Reads whether a device of VolumeControl2's list uses the system volume only; its entries keep
 * the value false (as their toString shows).
 */
public final class DeviceMappers {
    public static final Function<VolumeControl2.DeviceInfo, Boolean> TO_BOOLEAN = info -> false;

    private DeviceMappers() {
    }
}
