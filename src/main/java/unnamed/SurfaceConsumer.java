package unnamed;

import android.view.Surface;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.util.function.Consumer;

/**
 * kind 0: hands the surface to an IjkMediaPlayer. kind 2: gives the MediaPlayer backend's player
 * the surface it is applied to.
 */
public final class SurfaceConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SurfaceConsumer(Surface surface, int kind) {
        this.target = surface;
        this.kind = kind;
    }

    public SurfaceConsumer(MediaPlayerBackend backend, int kind) {
        this.target = backend;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            ((IjkMediaPlayer) value).setSurface((Surface) target);
        } else {
            ((MediaPlayerBackend) target).optionalPlayer().ifPresent(new SurfaceAction((Surface) value, 1));
        }
    }
}
