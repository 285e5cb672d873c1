package unnamed;

import android.media.MediaPlayer;

import java.util.function.Function;

public final class PositionMapper {
    public static final Function<MediaPlayer, Long> CURRENT_POSITION = player -> (long) player.getCurrentPosition();

    private PositionMapper() {
    }
}
