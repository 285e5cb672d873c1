/*
 * Registers as a single shared AudioManager focus listener whose callback tests the change code
 * against can-duck loss, transient loss, permanent loss and gain, and does nothing for any of
 * them.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Holds no state, so one instance can serve every registration.
     */
    public static final AudioFocusHandler instance = new AudioFocusHandler();

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Every branch, for any focus change, just returns: focus changes are ignored.
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                        return;
                    }
                    return;
                }
                return;
            }
        } else {
            return;
        }
    }
}
