package unnamed;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;
import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import org.videolan.libvlc.Media;

import java.util.function.Consumer;

/**
 * MediaPlayerBackend kind 1: seeks the prepared backend to the item's start position (ms).
 * VlcPlayer kinds 0 to 2 are its track, layout and event listeners; kind 3 listens to the media
 * and lists the tracks again once the media is parsed.
 */
public final class PlayerCallback implements Consumer<Long>, Media.EventListener, VlcPlayer.TrackListener,
        VlcPlayer.LayoutListener, VlcPlayer.EventListener2 {
    public final AbstractPlayer player;
    public final int kind;

    public PlayerCallback(MediaPlayerBackend player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    public PlayerCallback(VlcPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void accept(Long position) {
        player.seekTo(position);
    }

    @Override
    public void onEvent(Media.Event event) {
        if (event.type == Media.Event.ParsedChanged) {
            player.resetTracks();
        }
    }
}
