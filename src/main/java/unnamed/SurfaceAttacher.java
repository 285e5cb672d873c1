package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.function.Consumer;

/**
 * Points a VLC video output at the surface.
 */
public final class SurfaceAttacher implements Consumer<IVLCVout> {
    public final Surface surface;
    public final SurfaceHolder holder;

    public SurfaceAttacher(Surface surface, SurfaceHolder holder) {
        this.surface = surface;
        this.holder = holder;
    }

    @Override
    public void accept(IVLCVout vout) {
        vout.setVideoSurface(surface, holder);
    }
}
