package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The key actions of each remote control, by its device name ("-preset-" for the built-in one).
 */
public final class DeviceActionRegistry {
    public final Map<String, RcKeyActions> actionsByDevice = new HashMap<>();

    public Optional<RcKeyActions> find(String deviceName) {
        return Optional.ofNullable(actionsByDevice.get(deviceName));
    }
}
