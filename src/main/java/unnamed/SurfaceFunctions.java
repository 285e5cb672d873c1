package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.function.Function;

public final class SurfaceFunctions {
    public static final Function<SurfaceHolder, Surface> GET_SURFACE = SurfaceHolder::getSurface;

    private SurfaceFunctions() {
    }
}
