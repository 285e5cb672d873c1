package unnamed;

import com.google.android.exoplayer2.Player;

import org.videolan.libvlc.MediaPlayer;

import java.util.function.Consumer;

/**
 * Moves a player to the time in ms: kind 0 an ExoPlayer engine, kind 3 a VLC MediaPlayer, kinds 4
 * and 5 the app's current player.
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
        if (kind == 4 || kind == 5) {
            // the portal's seeks on the current player
            ((Plugin) player).seekTo(time);
        } else if (kind == 0) {
            ((Player) player).seekTo(time);
        } else {
            ((MediaPlayer) player).setTime(time);
        }
    }
}
