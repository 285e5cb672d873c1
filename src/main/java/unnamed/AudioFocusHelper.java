package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

/**
 * Requests audio focus through the Android framework's {@link AudioManager}, by androidx.media's
 * AudioManagerCompat (which takes the framework request from API 26 and the legacy call before).
 */
public final class AudioFocusHelper {

    public final AudioManager audioManager;

    public AudioFocusHelper(AudioManager audioM) {
        this.audioManager = audioM;
    }

    /**
     * Returns the framework's focus result code, such as AUDIOFOCUS_REQUEST_GRANTED.
     */
    public int requestFocus(AudioManager.OnAudioFocusChangeListener focusListener) {
        // Movie content type; audibility enforced and hardware A/V sync flags
        AudioAttributesCompat audioAttr = new AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                .setFlags(AudioAttributesCompat.FLAG_AUDIBILITY_ENFORCED | AudioAttributesCompat.FLAG_HW_AV_SYNC).build();
        // Focus change callbacks are delivered on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        AudioFocusRequestCompat request = new AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(focusListener, handler).setAudioAttributes(audioAttr)
                .setWillPauseWhenDucked(false).build();

        // A null manager gets this far and fails here with IllegalArgumentException.
        if (audioManager == null) {
            throw new IllegalArgumentException("AudioManager must not be null");
        }

        return AudioManagerCompat.requestAudioFocus(audioManager, request);
    }
}
