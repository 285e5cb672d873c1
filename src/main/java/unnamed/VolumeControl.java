/*
 * Interface for reading and changing a volume level and mute state, with init and release hooks.
 */
package unnamed;

public interface VolumeControl {
    int adjustVolume(int i);

    int getVolume();

    void init();

    boolean isMuted();

    void release();

    void setMuted(boolean z);
}
