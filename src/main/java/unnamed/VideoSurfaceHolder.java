package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video surface made over a SurfaceTexture, with the listeners told when it goes away.
 * DispatchRunnable kind 11 releases it.
 */
public final class VideoSurfaceHolder {
    public final List<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /** Told before the surface is released. */
    public interface SurfaceListener {
        void onSurfaceReleased(Surface surface);
    }
}
