package unnamed;

import org.videolan.libvlc.MediaPlayer;

import java.util.function.Consumer;

public final class PlayerReleaser {
    public static final Consumer<MediaPlayer> RELEASE = MediaPlayer::release;

    private PlayerReleaser() {
    }
}
