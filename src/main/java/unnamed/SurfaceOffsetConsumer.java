package unnamed;

import android.view.SurfaceHolder;

import java.util.function.Consumer;

/**
 * Moves the surface frame of a holder to x, y.
 */
public final class SurfaceOffsetConsumer implements Consumer<SurfaceHolder> {
    public final int x;
    public final int y;
    public final int kind;

    public SurfaceOffsetConsumer(int x, int y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public void accept(SurfaceHolder holder) {
        holder.getSurfaceFrame().offsetTo(x, y);
    }
}
