package unnamed;

import android.media.MediaPlayer;

import java.util.function.Consumer;

/**
 * kind 0 pauses the MediaPlayer of the backend.
 */
public final class PlayerConsumer implements Consumer<MediaPlayer> {
    public final MediaPlayerBackend backend;
    public final int kind;

    public PlayerConsumer(MediaPlayerBackend backend, int kind) {
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public void accept(MediaPlayer mediaPlayer) {
        mediaPlayer.pause();
    }
}
