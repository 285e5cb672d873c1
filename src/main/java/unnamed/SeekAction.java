package unnamed;

import com.google.android.exoplayer2.Player;

import org.videolan.libvlc.MediaPlayer;

import java.util.function.Consumer;

/**
 * Moves a player to the time in ms: kind 0 an ExoPlayer engine, kind 3 a VLC MediaPlayer.
 */
public final class SeekAction implements Consumer<Object> {
    public final long time;
    public final int kind;

    public SeekAction(long time, int kind) {
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void accept(Object player) {
        if (kind == 0) {
            ((Player) player).seekTo(time);
        } else {
            ((MediaPlayer) player).setTime(time);
        }
    }
}
