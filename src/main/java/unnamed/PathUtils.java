package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Paths below the box's mount points, and the data source mounted at each (the storage code
 * registers them in DATA_SOURCES).
 */
public final class PathUtils {
    public static final Map<String, DataSource2> DATA_SOURCES = new ConcurrentHashMap<>();

    private PathUtils() {
    }

    /** The non-empty segments of path below mountPoint: "/media/UPnP/" and "/media/UPnP/a//b" give a, b. */
    public static List<String> segments(String mountPoint, String path) {
        return Arrays.stream(path.substring(Math.min(mountPoint.length(), path.length())).split("/"))
                .filter(segment -> !segment.isEmpty())
                .collect(Collectors.toList());
    }

    public static DataSource2 getDataSource(String mountPoint) {
        return DATA_SOURCES.get(mountPoint);
    }
}
