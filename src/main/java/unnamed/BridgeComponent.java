package unnamed;

/**
 * Gives each JavaScript bridge, as it is made, the app objects it works with.
 */
public class BridgeComponent {
    /** The box's file system (the storage volumes) of the profile in use. */
    public VolumeProvider volumes;
    /** The box's volume (the player bridge's). */
    public VolumeControl volume;

    public BridgeComponent(VolumeProvider volumes) {
        this.volumes = volumes;
    }

    public void inject(JsBridge bridge) {
        bridge.volumeProvider = volumes;
        bridge.videoPlayer = volume;
    }
}
