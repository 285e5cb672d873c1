package unnamed;

import android.content.Intent;

public interface PlaybackController {

    /**
     * Takes an intent action string, and each implementer decides which actions it accepts.
     */
    boolean handlesAction(String action);
    void sendIntent(Intent intent);
    float getVolume();
    void setVolume(float volumeLevel);

    /**
     * Told of playback state changes; PlaybackHelper holds the default, which ignores them.
     */
    interface Listener {
        default void notifyState(boolean b) {
            PlaybackHelper.notifyState(this, b);
        }
    }
}
