package unnamed;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.util.function.Consumer;

/**
 * STOP_IDLE: a player that is not playing only goes back to idle.
 */
public final class PlayerConsumers {
    public static final Consumer<IjkMediaPlayer> STOP_IDLE = IjkMediaPlayer::reset;

    private PlayerConsumers() {
    }
}
