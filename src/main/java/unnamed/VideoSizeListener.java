package unnamed;

import android.media.MediaPlayer;

/**
 * Keeps the video size in the player state and resizes the surface to it.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final MediaPlayerBackend player;

    public VideoSizeListener(MediaPlayerBackend player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        PlayerStateImpl state = (PlayerStateImpl) player.playerState;
        state.videoWidth = width;
        state.videoHeight = height;
        player.updateState(MediaEvent.EVENT_GOT_VIDEO_INFO);
        player.changeSurfaceSize();
    }
}
