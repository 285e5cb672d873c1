package unnamed;

import java.util.function.Function;

/**
 * A track as the portal lists it (pid, name, languages), and whether the player plays.
 */
public final class TrackMappers {
    public static final Function<CommandEntry, TrackInfoData> TRACK_INFO =
            track -> new TrackInfoData(track.getId(), track.getDescription(), track.getAliases());

    public static final Function<Plugin, Boolean> IS_PLAYING = Plugin::isPlaying;

    private TrackMappers() {
    }
}
