package unnamed;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

public final class VolumeTask implements Runnable {
    public final ExoPlayer2 player;
    public final float volume;

    public VolumeTask(ExoPlayer2 player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public void run() {
        player.exoPlayer.setVolume(volume);
    }
}
