package unnamed;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class SettingsMapper {
    public static final Function<Map.Entry<?, ?>, Object> ENTRY_KEY = Map.Entry::getKey;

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

    private SettingsMapper() {
    }
}
