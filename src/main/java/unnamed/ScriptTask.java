package unnamed;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

/**
 * Posted after the surface rectangle of a player was recomputed (under a page view, or by VLC's
 * resize): moves the surface container there.
 */
public final class ScriptTask implements Runnable {
    public final AbstractPlayer player;
    public final Object bridge;

    public ScriptTask(AbstractPlayer player, BridgeContext bridge) {
        this.player = player;
        this.bridge = bridge;
    }

    public ScriptTask(AbstractPlayer player, SurfaceSize size) {
        this.player = player;
        this.bridge = size;
    }

    @Override
    public void run() {
        player.updateParentView();
    }
}
