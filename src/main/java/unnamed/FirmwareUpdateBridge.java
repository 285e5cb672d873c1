package unnamed;

/**
 * Holds the firmware updater that DispatchRunnable kind 19 initializes.
 */
public final class FirmwareUpdateBridge {
    public final Updater updater;

    public FirmwareUpdateBridge(Updater updater) {
        this.updater = updater;
    }

    public interface Updater {
        void init();
    }
}
