package unnamed;

import com.google.android.exoplayer2.C;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.Supplier;

/**
 * Reads ExoPlayer2's engine on its thread: kind 0 whether it plays, 1 the duration in ms (0 while
 * unknown).
 */
public final class PlayerQuery implements Supplier {
    public final ExoPlayer2 player;
    public final int kind;

    public PlayerQuery(ExoPlayer2 player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return player.exoPlayer.isPlaying();
        }
        long duration = player.exoPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0L : duration;
    }
}
