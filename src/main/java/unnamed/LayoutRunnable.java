package unnamed;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

/**
 * Applies the computed surface size and margins on the main thread.
 */
public final class LayoutRunnable implements Runnable {
    public final AbstractPlayer player;
    public final int sarNum;
    public final int sarDen;
    public final FrameLayout.LayoutParams layoutParams;
    public final SurfaceView surfaceView;

    public LayoutRunnable(AbstractPlayer player, int sarNum, int sarDen, FrameLayout.LayoutParams layoutParams, SurfaceView surfaceView) {
        this.player = player;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
        this.layoutParams = layoutParams;
        this.surfaceView = surfaceView;
    }

    @Override
    public void run() {
        surfaceView.setLayoutParams(layoutParams);
    }
}
