package unnamed;

/**
 * Gives each JavaScript bridge, as it is made, the app objects it works with.
 */
public class BridgeComponent {
    /** The box's file system (the storage volumes). */
    public final VolumeProvider volumes;

    public BridgeComponent(VolumeProvider volumes) {
        this.volumes = volumes;
    }

    public void inject(JsBridge bridge) {
        bridge.activityHelper = volumes;
    }
}
