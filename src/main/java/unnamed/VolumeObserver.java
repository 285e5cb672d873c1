package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Watches the system settings and hands the music stream volume to the callback on each change.
 */
public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final IntCallback callback;

    public VolumeObserver(Context context, Handler handler, IntCallback callback) {
        super(handler);
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange) {
        callback.onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
