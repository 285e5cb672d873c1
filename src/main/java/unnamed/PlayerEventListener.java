/*
 * Routes IjkPlayer media callbacks into the wrapping player's state updates and handler tasks.
 * Completion and errors reset the media player and report EOF or ERROR, and error handling first
 * logs a readable description and stops playback. Info codes map to buffering, playing, paused,
 * unsupported-format or error states. Preparation starts playback when a URL is set, applies a
 * positive start position and posts a follow-up task. Video size changes update the shared player
 * state and post a task only when the dimensions differ.
 */
package unnamed;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;
import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Umbrella class for various player listeners.
 */
public final class PlayerEventListener implements IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener {
    public final IjkPlayer player;

    /**
     * The kind argument is not kept.
     */
    public PlayerEventListener(IjkPlayer player, int kind) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // The reset happens before the state update, so anything reacting to EOF sees a player
        // that has already been reset.
        mp.reset();
        player.updateState(MediaEvent.EVENT_EOF);
    }

    // IJKPlayer media errors
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        String type;
        String info;
        switch (what) {
            case IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK);
                type = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
                break;
            case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_SERVER_DIED);
                type = "MEDIA_ERROR_SERVER_DIED";
                break;
            case IMediaPlayer.MEDIA_ERROR_IO:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_IO);
                type = "MEDIA_ERROR_IO";
                break;
            case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_UNKNOWN);
                type = "MEDIA_ERROR_UNKNOWN";
                break;
            case IMediaPlayer.MEDIA_ERROR_MALFORMED:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_MALFORMED);
                type = "MEDIA_ERROR_MALFORMED";
                break;
            case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_TIMED_OUT);
                type = "MEDIA_ERROR_TIMED_OUT";
                break;
            case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                info = player.getContext().getString(AppResourceIds.MEDIA_ERROR_UNSUPPORTED);
                type = "MEDIA_ERROR_UNSUPPORTED";
                break;
            default:
                // Unknown codes still get a type and a description built from the raw what value,
                // so the log line is complete.
                type = MessageFormatter.format("HZ what ", what);
                info = MessageFormatter.format(" unknown. Code ", what);

        }
        Log2.LOG.error("Video error: %s, what = %s, extra: %d, description: %s", type,
            AbstractPlayer.getErrorByCode(mp, what), extra, info
        );
        player.getVideoUrl();
        // stop can throw IllegalStateException depending on the player's state. It is logged so
        // that the reset and the ERROR update still run.
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Log2.log(e);
        }
        mp.reset();
        player.updateState(MediaEvent.EVENT_ERROR);
        // Returning true reports the error as handled to the media player.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            // 701 moves the player to BUFFERING and 702 back to PLAYING, while code 3 posts a
            // handler task instead of changing state.
            case -1010:
                player.updateState(MediaEvent.EVENT_FORMAT_NOT_SUPPORTED);
                break;
            case 3:
                player.handler.post(new IjkPlayerTask(player, 2));
                break;
            case 100:
                player.updateState(MediaEvent.EVENT_ERROR);
                break;
            case 701:
                player.updateState(MediaEvent.EVENT_BUFFERING);
                break;
            case 702:
                player.updateState(MediaEvent.EVENT_PLAYING);
                break;
            case 802:
                if (player.isPlaying()) {
                    player.getDuration();
                }
                player.updateState(MediaEvent.EVENT_PAUSED);
                break;
            // These codes, like any other unlisted code, change nothing, and the method returns
            // true for every code.
            case 1:
            case 700:
            case 703:
            case 800:
            case 801:
            case 901:
            case 902:
            case 10001:
            case 10002:
                break;
            default:
                {
                    break;
                }
        }
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // With an empty URL the player is not started, but PLAY_START is still reported and the
        // task is still posted.
        if (!player.getVideoUrl().isEmpty()) {
            player.mediaPlayer.start();
        }
        player.updateState(MediaEvent.EVENT_PLAY_START);
        // Only a start position above zero triggers a seek, so a zero or absent position plays
        // from the beginning.
        player.metadata().startPosition().filter(position -> position > 0).ifPresent(this.player::seekTo);
        player.handler.post(new IjkPlayerTask(player, 1));
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        player.updateState(MediaEvent.EVENT_SEEK_COMPLETE);
        player.handler.post(new IjkPlayerTask(player, 5));
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        mp.getDuration();
        PlayerStateImpl state = (PlayerStateImpl) this.player.getPlayerState();
        // Repeated callbacks with the same size do nothing. A change copies the size into both the
        // video and display dimensions, refreshes the aspect ratio from config, then posts a task.
        if (state.videoWidth != width || state.videoHeight != height) {
            state.aspectRatio = this.player.config.getAspectRatio();
            state.videoWidth = width;
            state.videoHeight = height;
            state.displayWidth = width;
            state.displayHeight = height;
            this.player.handler.post(new IjkPlayerTask(this.player, 3));
        }
    }
}
