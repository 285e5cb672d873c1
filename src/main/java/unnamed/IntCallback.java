package unnamed;

/**
 * Takes the system's music stream volume each time it changes.
 */
public interface IntCallback {
    void onVolumeChanged(int systemVolume);
}
