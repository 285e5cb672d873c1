package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * What the portal is told when there is no player: no tracks, a video of no size.
 */
public final class PlayerDefaults {
    public static final Supplier<List<CommandEntry>> EMPTY_TRACKS = ArrayList::new;

    public static final Supplier<VideoInfo> EMPTY_VIDEO_INFO = () -> VideoInfo.builder().build();

    private PlayerDefaults() {
    }
}
