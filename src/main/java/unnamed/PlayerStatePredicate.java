package unnamed;

import android.media.MediaPlayer;

import java.util.function.Predicate;

/**
 * Lets a MediaPlayer query through only once the backend has prepared it. kind names the query
 * (0 duration, 1 playing, 2 tracks, 3 position, 4 seek).
 */
public final class PlayerStatePredicate implements Predicate<MediaPlayer> {
    public final MediaPlayerBackend backend;
    public final int kind;

    public PlayerStatePredicate(MediaPlayerBackend backend, int kind) {
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public boolean test(MediaPlayer mediaPlayer) {
        return backend.isReady();
    }
}
