/*
 * Consumer that lays out a player's video surface for a BridgeContext target. It normalises the
 * player's stored long and short sides, then writes a position and size into the player state:
 * either the whole view at the origin in full-screen mode, or offsets and sizes scaled from a
 * 1920x1080 reference. It then calls changeSurfaceSize and posts a ScriptTask to the player's
 * handler. The target's layout params must be FrameLayout.LayoutParams, and the player state must
 * be a PlayerStateImpl.
 */
package unnamed;

import android.widget.FrameLayout;

import java.util.function.Consumer;

import java.util.Objects;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

public final class SurfaceLayoutUpdater implements Consumer {
    public final AbstractPlayer player;
    public final int defaultWidth;
    public final int defaultHeight;
    public final int topOffset;
    public final int leftOffset;

    @Override
    public final void accept(Object target) {
        AbstractPlayer player = this.player;
        int defaultWidth = this.defaultWidth;
        int defaultHeight = this.defaultHeight;
        int topOffset = this.topOffset;
        int leftOffset = this.leftOffset;
        BridgeContext bridge = (BridgeContext) target;
        // Fails with NullPointerException before any state is touched if no player was given.
        Objects.requireNonNull(player);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bridge.getLayoutParams();
        PlayerStateImpl state = (PlayerStateImpl) player.playerState;
        int longSide = state.longSide;
        int shortSide = state.shortSide;
        // keep the larger of the two sizes in longSide
        if (longSide < shortSide) {
            state.longSide = shortSide;
            state.shortSide = longSide;
        }
        // Zero or negative sides fall back to the constructor sizes, so defaultWidth fills the
        // short side and defaultHeight fills the long side.
        if (state.shortSide <= 0) {
            state.shortSide = defaultWidth;
        }
        if (state.longSide <= 0) {
            state.longSide = defaultHeight;
        }
        // These view sizes are used only in the windowed branch below.
        int width = player.view.getWidth();
        int height = player.view.getHeight();
        PlayerStateImpl layoutState = (PlayerStateImpl) player.playerState;
        if (layoutState.fullScreen) {
            layoutState.width = player.view.getWidth();
            PlayerState playerState = player.playerState;
            int height1 = player.view.getHeight();
            ((PlayerStateImpl) playerState).height = height1;
            PlayerStateImpl layout = (PlayerStateImpl) player.playerState;
            layout.left = 0;
            layout.top = 0;
        } else {
            // The smaller ratio keeps the scaled box inside both view dimensions; for a 1920x540
            // view, min(0.5, 1.0) = 0.5, so a topOffset of 40 adds 20 to topMargin.
            double min = Math.min(height / 1080.0, width / 1920.0);
            PlayerState playerState = player.playerState;
            int top = layoutParams.topMargin + (int) (topOffset * min);
            PlayerStateImpl surface = (PlayerStateImpl) playerState;
            surface.top = top;
            surface.left = layoutParams.leftMargin + (int) (leftOffset * min);
            // As with the side fallbacks, defaultHeight sets the width and defaultWidth sets the
            // height; the int casts truncate toward zero.
            surface.width = (int) (defaultHeight * min);
            surface.height = (int) (defaultWidth * min);
        }
        // Runs only after every state field above has been written.
        player.changeSurfaceSize();
        // The task runs later on the handler's thread with the same player and target.
        player.handler.post(new ScriptTask(player, bridge));
    }

    public SurfaceLayoutUpdater(AbstractPlayer player, int defaultWidth, int defaultHeight, int topOffset, int leftOffset) {
        this.player = player;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
    }
}
