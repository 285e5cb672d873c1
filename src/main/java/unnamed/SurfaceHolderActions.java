package unnamed;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

import java.util.function.Consumer;

/**
 * CLEAR drops what the surface shows by switching its format to transparent and back.
 */
public final class SurfaceHolderActions implements Consumer<SurfaceHolder> {
    public static final SurfaceHolderActions CLEAR = new SurfaceHolderActions();

    @Override
    public void accept(SurfaceHolder holder) {
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setFormat(PixelFormat.RGBX_8888);
    }
}
