package unnamed;

import java.net.InetAddress;
import java.util.function.Function;

/**
 * Readings of the player and its tracks.
 */
public final class PlayerMappers {
    public static final Function<Plugin, Long> POSITION = Plugin::getCurrentPosition;

    public static final Function<CommandEntry, StereoMode> STEREO_MODE = CommandEntry::getPolicy;

    public static final Function<CommandEntry, Integer> TRACK_PID = CommandEntry::getId;

    public static final Function<Object, String> URL_STRING = String::valueOf;

    public static final Function<InetAddress, String> HOST_ADDRESS = InetAddress::getHostAddress;

    private PlayerMappers() {
    }
}
