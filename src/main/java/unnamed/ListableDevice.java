package unnamed;

/**
 * A device built with its resolutions; each kind says whether it is listed.
 */
public abstract class ListableDevice {
    public final ResolutionSet resolutions;

    public ListableDevice(ResolutionSet resolutions) {
        this.resolutions = resolutions;
    }

    public abstract boolean isListed();
}
