package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * Readings of the player's audio tracks and of the page view's transparent colour.
 */
public final class ViewMappers {
    public static final Function<Plugin, List<CommandEntry>> AUDIO_TRACKS = Plugin::getAudioPIDs;

    /** The colour the page view shows as transparent: its chroma key. */
    public static final Function<Object, Integer> TRANSPARENT_COLOR = page -> ((BridgeContext) page).getChromaKey();

    private ViewMappers() {
    }
}
