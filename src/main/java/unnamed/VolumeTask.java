package unnamed;

import android.media.AudioManager;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

public final class VolumeTask implements Runnable {
    public final ExoPlayer2 player;
    public final float volume;
    public final VolumeControl2 control;

    public VolumeTask(ExoPlayer2 player, float volume) {
        this.player = player;
        this.volume = volume;
        this.control = null;
    }

    /** Sets the system music stream to the level; the control then skips the change it reports. */
    public VolumeTask(VolumeControl2 control, double level) {
        this.player = null;
        this.volume = (float) level;
        this.control = control;
    }

    @Override
    public void run() {
        if (control != null) {
            control.lastSetVolume = (int) volume;
            control.audioHelper.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
            return;
        }
        player.exoPlayer.setVolume(volume);
    }
}
