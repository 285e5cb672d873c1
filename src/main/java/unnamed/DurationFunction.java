package unnamed;

import org.videolan.libvlc.MediaPlayer;

import java.util.function.Function;

public final class DurationFunction {
    public static final Function<MediaPlayer, Long> LENGTH = MediaPlayer::getLength;

    private DurationFunction() {
    }
}
