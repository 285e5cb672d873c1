package unnamed;

import android.media.AudioManager;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    public static final AudioFocusHandler instance = new AudioFocusHandler();

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Codes 1, -1, -2 and -3 are AudioManager's gain, loss, transient loss and duck-allowed
        // loss. Each branch only reads Logger2.LOG, and any other code just returns.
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
