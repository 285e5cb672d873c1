package unnamed;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

/**
 * Posted after the surface rectangle of a player was recomputed under a page view: moves the
 * surface container there.
 */
public final class ScriptTask implements Runnable {
    public final AbstractPlayer player;
    public final BridgeContext bridge;

    public ScriptTask(AbstractPlayer player, BridgeContext bridge) {
        this.player = player;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        player.updateParentView();
    }
}
