package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * The subtitle tracks of the current player.
 */
public final class SubtitleFunctions {
    public static final Function<Plugin, List<CommandEntry>> SUBTITLE_TRACKS = Plugin::getSubtitlePIDs;

    private SubtitleFunctions() {
    }
}
