package unnamed;

/**
 * The kind of device, found at the first finger touch: 0 phone, 1 multitouch screen, 2 other;
 * -1 until then.
 */
public final class DeviceUtils {
    public static int deviceType = -1;

    private DeviceUtils() {
    }
}
