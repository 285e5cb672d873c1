package unnamed;

import android.media.MediaPlayer;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Values the players, the bridges and the web view client take from their data.
 */
public final class SettingsMapper {
    /** The Content-Type of a request's headers; null when there is none. */
    public static final Function<Map<String, String>, String> CONTENT_TYPE = headers -> headers.entrySet().stream()
            .filter(entry -> "Content-Type".equalsIgnoreCase(entry.getKey()))
            .map(Map.Entry::getValue)
            .findFirst()
            .orElse(null);
    /** A list of file extensions the page gives, split at white space. */
    public static final Function<String, String[]> SPLIT = text -> text.trim().split("\\s+");
    /** A subtitle track as the player object gives it: its pid and languages. */
    public static final Function<CommandEntry, Map<String, Object>> SUBTITLE_TRACK = PlaybackMapper::track;
    /** How far the current player is into its item, in percent. */
    public static final Function<Plugin, Float> POSITION_PERCENT = player -> player.getDuration() > 0
            ? player.getCurrentPosition() * 100f / player.getDuration() : 0f;
    public static final Function<Plugin, java.util.Optional<CommandEntry>> SUBTITLE_PID = Plugin::getSubtitlePID;

    public static final Function<Map.Entry<?, ?>, Object> ENTRY_KEY = Map.Entry::getKey;

    public static final Function<Map.Entry<?, ?>, Object> toValue = Map.Entry::getValue;

    /**
     * The audio tracks of a prepared MediaPlayer, by their index.
     */
    public static final Function<MediaPlayer, List<CommandEntry>> AUDIO_TRACKS = player -> {
        List<CommandEntry> tracks = new ArrayList<>();
        MediaPlayer.TrackInfo[] infos = player.getTrackInfo();
        for (int i = 0; i < infos.length; i++) {
            if (infos[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                tracks.add(new TrackInfo(false, TrackType.AUDIO, i, MediaPlayerBackend.describeTrack(infos[i]), null,
                        new String[]{infos[i].getLanguage()}, null, null, 0, 0, 0, "",
                        Compatibility.SUPPORTED, false, StereoMode.NONE));
            }
        }
        return tracks;
    };

    public static final Function<org.videolan.libvlc.MediaPlayer, Boolean> PLAYING = org.videolan.libvlc.MediaPlayer::isPlaying;

    /**
     * The directory a storage directory keeps its settings backups in: the storage directory
     * itself, where the export without a document picker writes them.
     */
    public static final Function<java.io.File, java.io.File> TO_BACKUP_DIR = java.io.File::getAbsoluteFile;

    /**
     * The elements of a list, for flatMap.
     */
    public static final Function<List<?>, java.util.stream.Stream<?>> FLATTEN = List::stream;

    /**
     * Bytes as lowercase hex, two digits each.
     */
    public static final Function<byte[], String> TO_HEX = bytes -> {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    };

    /** A timezone-list entry's stored key. */
    public static final Function<ListItem, String> TIMEZONE_KEY = item -> item.key;

    /** The current Wi-Fi connection of a Wi-Fi manager (the system service as looked up). */
    public static final Function<Object, WifiInfo> CONNECTION_INFO = manager -> ((WifiManager) manager).getConnectionInfo();

    /** A Wi-Fi connection's IPv4 address, low byte first. */
    public static final Function<WifiInfo, Integer> IP_ADDRESS = WifiInfo::getIpAddress;

    private SettingsMapper() {
    }
}
