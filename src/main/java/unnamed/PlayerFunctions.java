package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Values the player object reads from the current player.
 */
public final class PlayerFunctions {
    public static final Function<Plugin, List<CommandEntry>> AUDIO_TRACKS = Plugin::getAudioPIDs;
    public static final Function<Plugin, Optional<CommandEntry>> AUDIO_PID = Plugin::getAudioPID;
    public static final Function<Plugin, Integer> BUFFER_PERCENT = Plugin::getBufferPercentage;

    private PlayerFunctions() {
    }
}
