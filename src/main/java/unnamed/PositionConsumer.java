package unnamed;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.util.function.Consumer;

/**
 * Seeks an IjkMediaPlayer to the position in ms.
 */
public final class PositionConsumer implements Consumer<IjkMediaPlayer> {
    public final long position;
    public final int kind;

    public PositionConsumer(long position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void accept(IjkMediaPlayer player) {
        player.seekTo(position);
    }
}
