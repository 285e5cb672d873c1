package unnamed;

/**
 * A device built with its resolutions; each kind says whether it is listed.
 */
public abstract class ListableDevice {
    public ListableDevice(ResolutionSet resolutions) {
    }

    public abstract boolean isListed();
}
