/*
 * Converts one input object into another, with the conversion chosen by the kind number that each
 * shared constant is built with. apply casts the input to the type that kind expects and returns
 * the result boxed as Object; an input of the wrong type throws ClassCastException. Kinds 6 and
 * 19, and any number without its own case, including 28, fall into the default branch.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.wifi.WifiManager;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.function.Function;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public final class ValueMapper implements Function<Object, Object> {
    public static final ValueMapper INSTANT_FROM_INTEGER_ARGS = new ValueMapper(0);
    public static final ValueMapper DURATION_TO_DAYS = new ValueMapper(1);
    public static final ValueMapper FILE_ABSOLUTE_PATH = new ValueMapper(2);
    public static final ValueMapper INTENT_FRAGMENT_ARGS = new ValueMapper(3);
    public static final ValueMapper LIST_SIZE = new ValueMapper(4);
    public static final ValueMapper WIFI_MANAGER_CAST = new ValueMapper(5);
    public static final ValueMapper PLAYER_TO_MEDIA_ID = new ValueMapper(6);
    public static final ValueMapper SCHEME_TO_TYPE = new ValueMapper(7);
    public static final ValueMapper SECONDS_TO_MILLIS = new ValueMapper(8);
    public static final ValueMapper VLC_VOUT = new ValueMapper(9);
    public static final ValueMapper MEDIA_CAST = new ValueMapper(10);
    public static final ValueMapper AUDIO_PIDS = new ValueMapper(11);
    public static final ValueMapper SUBTITLE_PID = new ValueMapper(12);
    public static final ValueMapper VIDEO_SIZE = new ValueMapper(13);
    public static final ValueMapper BUFFER_PERCENT = new ValueMapper(14);
    public static final ValueMapper FIRST_TRACK = new ValueMapper(15);
    public static final ValueMapper ARRAY_AS_LIST = new ValueMapper(16);
    public static final ValueMapper ASPECT_RATIO = new ValueMapper(17);
    public static final ValueMapper GET_ID = new ValueMapper(18);
    public static final ValueMapper CHANNEL_INFO = new ValueMapper(19);
    public static final ValueMapper OPTIONAL_VISIBLE = new ValueMapper(20);
    public static final ValueMapper WEBVIEW_ID = new ValueMapper(21);
    public static final ValueMapper FB2_WRAP = new ValueMapper(22);
    public static final ValueMapper GET_NAME = new ValueMapper(23);
    public static final ValueMapper VS0_VALUE = new ValueMapper(24);
    public static final ValueMapper AP2_VALUE = new ValueMapper(25);
    public static final ValueMapper APP_FLAGS = new ValueMapper(26);
    public static final ValueMapper STRIP_TRAILING_SLASH = new ValueMapper(27);
    public static final ValueMapper GET_NAME_DEFAULT = new ValueMapper(28);


    /**
     * Selects the branch taken in apply; fixed at construction.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                InstantDeserializer.FromIntegerArguments args = (InstantDeserializer.FromIntegerArguments) input;
                // Treats value as epoch milliseconds and attaches the zone, so value 1000 is one
                // second after the epoch, shown at that zone's offset.
                return OffsetDateTime.ofInstant(Instant.ofEpochMilli(args.value), args.zoneId);
            case 1:
                // toDays truncates, so 47 hours gives 1 day.
                return (((Duration) input).toDays());
            case 2:
                return (((File) input).getAbsolutePath());
            case 3:
                Intent intent = (Intent) input;
                // Returns null when the intent has no "fragment_args" extra.
                return intent.getParcelableExtra("fragment_args");
            case 4:
                return (((List<?>) input).size());
            case 5:
                // Returns the same object, only checked by the cast.
                return ((WifiManager) input);
            case 7:
                String scheme = (String) input;
                // A null scheme throws NullPointerException.
                Objects.requireNonNull(scheme);
                int index = -1;
                switch (scheme) {
                    case "/":
                        index = 0;
                        break;
                    case "rtsp://":
                        index = 1;
                        break;
                    case "udp://":
                        index = 2;
                        break;
                    case "rtp://":
                        index = 3;
                        break;
                    case "smb://":
                        index = 4;
                        break;
                }

                switch (index) {
                    case 0:
                        return 1;
                    case 1:
                        return 4;
                    case 2:
                        return 3;
                    case 3:
                        return 2;
                    case 4:
                        return 5;
                    default:
                        return 0;
                }
            case 8:
                // Multiplies as long, so 3,000,000 seconds gives 3,000,000,000 without int
                // overflow; a null Integer throws on unboxing.
                return (((Integer) input) * 1000L);
            case 9:
                return (((MediaPlayer) input).getVLCVout());
            case 10:
                // Only casts, returning the same player object.
                return (((Plugin) ((VideoPlayer) input)));
            case 11:
                return (((Plugin) input).getAudioPIDs());
            case 12:
                return (((Plugin) input).getSubtitlePID());
            case 13:
                Plugin videoPlugin = (Plugin) input;
                int videoWidth = videoPlugin.videoWidth();
                int videoHeight = videoPlugin.videoHeight();
                VideoInfo.VideoInfoBuilder sizeBuilder = new VideoInfo.VideoInfoBuilder().width(videoWidth).height(videoHeight);
                // Reduces width and height by VideoInfo.gcd of the height and the width mod
                // height; if that is a greatest common divisor, 1920x1080 gives 840, then 120, and
                // a 16:9 ratio.
                int divisor = videoHeight == 0 ? videoWidth : VideoInfo.gcd(videoHeight, videoWidth % videoHeight);
                // A zero divisor, as with a 0x0 size, falls back to 16:9; height 0 with width 640
                // gives divisor 640 and a 1:0 ratio.
                if (divisor == 0) {
                    sizeBuilder.hPAR(16).vPAR(9);
                } else {
                    sizeBuilder.hPAR(videoWidth / divisor).vPAR(videoHeight / divisor);
                }

                return (sizeBuilder.build());
            case 14:
                VideoPlayer player = (Plugin) input;
                // Reports 100 when not playing, otherwise the player's buffer percentage.
                return (!player.isPlaying() ? Integer.valueOf(100) : Integer.valueOf(player.getBufferPercentage()));
            case 15:
                List<?> tracks = (List<?>) input;
                // Throws IndexOutOfBoundsException on an empty list.
                return ((IMedia.Track) tracks.get(0));
            case 16:
                // Arrays.asList gives a fixed-size list backed by the input array, so writes
                // through it change the array.
                return (Arrays.asList(((String[]) input)));
            case 17:
                return (((Plugin) input).getAspectRatio());
            case 18:
                return (((CommandEntry) input).getId());
            case 20:
                // The boxed visibility flag is never null, so the Optional is always present.
                return (Optional.of(((RequestSource) input).isVisible()));
            case 21:
                return (((BridgeContext) input).getWebViewId());
            case 22:
                return (new ProfileListAdapter.ProfileItem(((Profile) input)));
            case 23:
                return (((FileObject) input).getName());
            case 24:
                return (((ValueSource) input).value());
            case 25:
                return (((ContentSource) input).content());
            case 26:
                ApplicationInfo info = (ApplicationInfo) input;
                return (Integer.valueOf(info.flags));
            case 27:
                String path = (String) input;
                // Removes one trailing slash only: "a/b/" gives "a/b", "a//" gives "a/", and "/"
                // gives "".
                return (path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
            default:
                return ((Labeled) input).getName();
        }
    }
}
