package unnamed;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import java.util.function.Function;

public final class FieldExtractor {
    public static final Function<SurfaceView, Drawable> SURFACE_BACKGROUND = SurfaceView::getBackground;
    public static final Function<MediaPlayer, Integer> MEDIA_PLAYER_DURATION = MediaPlayer::getDuration;

    private FieldExtractor() {
    }
}
