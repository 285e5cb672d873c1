package unnamed;

import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * After VLC switched to a track: the player's listed track of that type with that id.
 */
public final class TrackPicker implements Function<Object, Optional<CommandEntry>> {
    public final VlcPlayer player;
    public final TrackType type;
    public final int id;

    public TrackPicker(VlcPlayer player, TrackType type, int id) {
        this.player = player;
        this.type = type;
        this.id = id;
    }

    @Override
    public Optional<CommandEntry> apply(Object switched) {
        List<CommandEntry> tracks;
        synchronized (player.pidRegistry) {
            tracks = player.pidRegistry.forType(type).tracks;
        }
        return tracks.stream().filter(track -> track.getId() == id).findFirst();
    }
}
