package unnamed;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaPlayerBackend player;

    public SeekCompleteListener(MediaPlayerBackend player) {
        this.player = player;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        player.updateState(MediaEvent.EVENT_SEEK_COMPLETE);
    }
}
