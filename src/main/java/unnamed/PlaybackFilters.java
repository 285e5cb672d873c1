package unnamed;

import android.media.MediaPlayer;

import java.util.function.Predicate;

/**
 * ACTIVE: a MediaPlayer that is playing now.
 */
public final class PlaybackFilters {
    public static final Predicate<MediaPlayer> ACTIVE = MediaPlayer::isPlaying;

    private PlaybackFilters() {
    }
}
