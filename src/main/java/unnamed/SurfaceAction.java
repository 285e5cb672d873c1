package unnamed;

import android.media.MediaPlayer;
import android.view.Surface;

import java.util.function.Consumer;

/**
 * kind 1 hands the surface to the MediaPlayer.
 */
public final class SurfaceAction implements Consumer<MediaPlayer> {
    public final Surface surface;
    public final int kind;

    public SurfaceAction(Surface surface, int kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void accept(MediaPlayer mediaPlayer) {
        mediaPlayer.setSurface(surface);
    }
}
