package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The box's mount points that are not files: a path prefix such as /media/UPnP/ and the source
 * listing what is under it.
 */
public final class MountRegistry {
    public static final MountRegistry INSTANCE = new MountRegistry();

    public final Map<String, DataSource2> mountPoints = new ConcurrentHashMap<>();

    public void register(String prefix, DataSource2 source) {
        mountPoints.put(prefix, source);
    }

    public DataSource2 getMountPoint(String prefix) {
        return mountPoints.get(prefix);
    }

    public Map<String, DataSource2> getMountPoints() {
        return mountPoints;
    }

    /** The names of the path below the prefix: "/media/UPnP/Server/Videos/" gives [Server, Videos]. */
    public String[] splitPath(String prefix, String path) {
        String rest = path.startsWith(prefix) ? path.substring(prefix.length()) : path;
        return Arrays.stream(rest.split("/")).filter(part -> !part.isEmpty()).toArray(String[]::new);
    }
}
