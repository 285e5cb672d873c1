package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * BUFFERING_UPDATE: buffering progress is not tracked (getBufferPercentage() answers 100).
 */
public final class SharedListeners {
    public static final IMediaPlayer.OnBufferingUpdateListener BUFFERING_UPDATE = (mp, percent) -> { };

    private SharedListeners() {
    }
}
