package unnamed;

import android.media.MediaPlayer;

/**
 * Reports a MediaPlayer error as the player's error state; I/O and time-out errors as network
 * errors.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerBackend player;

    public MediaErrorListener(MediaPlayerBackend player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AppLog.LOG.e("MediaPlayer error %s (%s)", MediaPlayerBackend.getErrorByCode(mediaPlayer, what),
                MediaPlayerBackend.getErrorByCode(mediaPlayer, extra));
        player.prepared = false;
        player.errorPublisher.publish(new PlayerError(what, MediaPlayerBackend.getErrorByCode(mediaPlayer, extra)));
        player.updateState(extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT
                ? MediaEvent.EVENT_HTTP_ERROR : MediaEvent.EVENT_ERROR);
        return true;
    }
}
