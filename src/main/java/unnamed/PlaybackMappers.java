package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Readings of what the player plays.
 */
public final class PlaybackMappers {
    public static final Function<Plugin, List<CommandEntry>> AUDIO_TRACKS_EX = Plugin::getAudioPIDs;

    public static final Function<Plugin, Integer> BUFFER_LOAD = Plugin::getBufferPercentage;

    public static final Function<Plugin, Optional<CommandEntry>> SUBTITLE_TRACK = Plugin::getSubtitlePID;

    public static final Function<Plugin, VideoInfo> VIDEO_INFO = player -> VideoInfo.builder()
            .width(player.videoWidth()).height(player.videoHeight()).build();

    private PlaybackMappers() {
    }
}
