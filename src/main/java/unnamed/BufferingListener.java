package unnamed;

import android.media.MediaPlayer;

/**
 * Buffering progress is not tracked: getBufferPercentage() answers 100.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public static final BufferingListener INSTANCE = new BufferingListener();

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
