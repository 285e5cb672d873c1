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
}
