package unnamed;

/**
 * A firmware of a box model, as the registry lists it.
 */
public interface Firmware extends DeviceProfile {
}
