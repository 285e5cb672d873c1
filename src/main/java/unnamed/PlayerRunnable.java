package unnamed;

import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;

/**
 * Posted by IjkPlayer: kind 0 (data source set) gives the new player the current surface; kind 4
 * (old player released) listens to the surface holder again.
 */
public final class PlayerRunnable implements Runnable {
    public final IjkPlayer player;
    public final int kind;

    public PlayerRunnable(IjkPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            player.getSurface().ifPresent(player::attachSurface);
        } else {
            player.getSurfaceHolder().ifPresent(new SurfaceHolderConsumer(player, 1));
        }
    }
}
