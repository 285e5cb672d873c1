package unnamed;

import org.videolan.libvlc.MediaPlayer;

import java.util.function.Predicate;

/**
 * RESUMABLE: a VLC MediaPlayer that is not playing.
 */
public final class PlayerStateFilter {
    public static final Predicate<MediaPlayer> RESUMABLE = player -> !player.isPlaying();

    private PlayerStateFilter() {
    }
}
