package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The box's network description as the portal reads it: plain values by name, and values read
 * when they are asked for.
 */
public final class DeviceInfoJson {
    public final Map<String, String> values = new HashMap<>();
    public final Map<String, Supplier<?>> objects = new HashMap<>();
}
