package unnamed;

import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;

/**
 * Posted by the ijk listeners: kind 2 (rendering started) and 5 (seek done) report playing while
 * the player plays; kinds 1 (prepared) and 3 (video size) resize the surface.
 */
public final class IjkPlayerTask implements Runnable {
    public final IjkPlayer player;
    public final int kind;

    public IjkPlayerTask(IjkPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 || kind == 5) {
            if (player.isPlaying()) {
                player.updateState(MediaEvent.EVENT_PLAYING);
            }
        } else {
            player.changeSurfaceSize();
        }
    }
}
