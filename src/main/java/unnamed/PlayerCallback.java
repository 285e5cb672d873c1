package unnamed;

import java.util.function.Consumer;

/**
 * kind 1: seeks the prepared backend to the item's start position (ms).
 */
public final class PlayerCallback implements Consumer<Long> {
    public final MediaPlayerBackend player;
    public final int kind;

    public PlayerCallback(MediaPlayerBackend player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void accept(Long position) {
        player.seekTo(position);
    }
}
