package unnamed;

import org.videolan.libvlc.MediaPlayer;

import java.util.function.Consumer;

/**
 * kind 3: moves a VLC MediaPlayer to the time in ms.
 */
public final class SeekAction implements Consumer<MediaPlayer> {
    public final long time;
    public final int kind;

    public SeekAction(long time, int kind) {
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void accept(MediaPlayer mediaPlayer) {
        mediaPlayer.setTime(time);
    }
}
