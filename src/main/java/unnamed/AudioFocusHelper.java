package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImplApi21;
import androidx.media.AudioAttributesImplApi26;

/**
 * Requests audio focus through the Android framework's {@link AudioManager}.
 */
public final class AudioFocusHelper {

    public final AudioManager audioManager;

    public AudioFocusHelper(AudioManager audioM) {
        this.audioManager = audioM;
        AudioManagerCheck.requireManager(audioM);
        Log2.Logger logger = Log2.LOG;
    }

    /**
     * Returns the framework's focus result code, such as AUDIOFOCUS_REQUEST_GRANTED.
     */
    public int requestFocus(AudioManager.OnAudioFocusChangeListener focusListener) {
        int compatFlag = AudioAttributesCompat.b;
        AudioAttributesImplApi21.Builder audioAttrBuilder;
        // The builder choice follows the same API 26 split as the focus request below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttrBuilder = new AudioAttributesImplApi26.Builder();
        } else {
            audioAttrBuilder = new AudioAttributesImplApi21.Builder();
        }
        audioAttrBuilder.b(1);
        // Movie content type; audibility enforced and hardware A/V sync flags
        audioAttrBuilder.a.setContentType(3);
        audioAttrBuilder.a.setFlags(17);
        AudioAttributesCompat audioAttr = new AudioAttributesCompat(audioAttrBuilder.build());
        AudioAttributesCompat defaultAttr = FocusRequest.DEFAULT_ATTRIBUTES;
        // Focus change callbacks are delivered on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        FocusRequest request = new FocusRequest(AudioManager.AUDIOFOCUS_GAIN, focusListener, handler,
                audioAttr, false);

        // A null manager gets this far and fails here with IllegalArgumentException.
        if (audioManager == null) {
            throw new IllegalArgumentException("AudioManager must not be null");
        }

        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = AudioFocusApi26.requestFocus(audioManager,
                    (AudioFocusRequest) request.frameworkRequest);
        } else {
            // Before API 26 the legacy call takes the listener, a value from the attributes, and
            // the gain type.
            result =
                    audioManager.requestAudioFocus(request.focusChangeListener, audioAttr.a.a(),
                            AudioManager.AUDIOFOCUS_GAIN);
        }
        return result;
    }
}
