package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The track list when there is no player: empty.
 */
public final class AudioTrackDefaults {
    public static final Supplier<List<CommandEntry>> EMPTY = ArrayList::new;

    private AudioTrackDefaults() {
    }
}
