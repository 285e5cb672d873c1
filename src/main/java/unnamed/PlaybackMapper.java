package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The player's values as the player object gives them: times in seconds, a track as its pid and
 * languages.
 */
public final class PlaybackMapper {
    public static final Function<CommandEntry, Map<String, Object>> AUDIO_TRACK = PlaybackMapper::track;
    public static final Function<Plugin, Long> DURATION = player -> player.getDuration() / 1000L;
    public static final Function<Plugin, Long> POSITION = player -> player.getCurrentPosition() / 1000L;
    public static final Function<Plugin, Boolean> FULLSCREEN = Plugin::isFullScreen;

    private PlaybackMapper() {
    }

    public static Map<String, Object> track(CommandEntry entry) {
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("pid", entry.getId());
        track.put("lang", entry.getAliases());
        return track;
    }
}
