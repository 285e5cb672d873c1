package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The video information without a player: none, so {}.
 */
public final class VideoInfoMapper {
    public static final Supplier<Map<String, Object>> DEFAULT = Collections::emptyMap;

    private VideoInfoMapper() {
    }
}
