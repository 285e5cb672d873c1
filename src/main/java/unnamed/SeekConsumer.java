package unnamed;

import android.media.MediaPlayer;

import java.util.function.Consumer;

/**
 * Seeks a MediaPlayer to the position in ms.
 */
public final class SeekConsumer implements Consumer<MediaPlayer> {
    public final long position;
    public final int kind;

    public SeekConsumer(long position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void accept(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo((int) position);
    }
}
