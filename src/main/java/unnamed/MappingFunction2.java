/*
 * Bundles many unrelated one-argument conversions into one Function class, each instance picking
 * its conversion by the kind number given to its constructor. apply casts its argument to the type
 * that kind expects and returns a value read or derived from it, such as a path, a parsed number,
 * a player position, a file extension, an aspect ratio or a MIME type string. The shared constants
 * cover kinds 0 to 28, and several later constants alias the same instances, so aliases compare
 * equal by reference. A wrong argument type fails with ClassCastException.
 */
package unnamed;

import android.util.Pair;
import android.view.SurfaceView;
import android.webkit.MimeTypeMap;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.keymap.NewKeymapActivity;

import java.time.Duration;
import java.util.function.Function;

import java.io.File;
import java.lang.ref.SoftReference;
import java.net.CookieManager;
import java.net.NetworkInterface;
import java.util.Set;
import java.util.regex.Pattern;

import org.videolan.libvlc.MediaPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class MappingFunction2 implements Function {
    /**
     * Each constant fixes one kind; the kind chooses the branch taken in apply.
     */
    public static final MappingFunction2 INSTANT_FROM_INTEGER = new MappingFunction2(0);
    public static final MappingFunction2 DURATION_SECONDS = new MappingFunction2(1);
    public static final MappingFunction2 FILE_ABSOLUTE_PATH = new MappingFunction2(2);
    public static final MappingFunction2 PARSE_INT = new MappingFunction2(3);
    public static final MappingFunction2 EXTENSION_AFTER_DOT = new MappingFunction2(4);
    public static final MappingFunction2 IJK_CURRENT_POSITION = new MappingFunction2(5);
    public static final MappingFunction2 SURFACE_HOLDER = new MappingFunction2(6);
    public static final MappingFunction2 VLC_VOUT = new MappingFunction2(7);
    public static final MappingFunction2 TO_LOWER_CASE = new MappingFunction2(8);
    public static final MappingFunction2 AUDIO_PIDS = new MappingFunction2(9);
    public static final MappingFunction2 CHROMA_KEY = new MappingFunction2(10);
    public static final MappingFunction2 URL_FILE_EXTENSION = new MappingFunction2(11);
    public static final MappingFunction2 ASPECT_RATIO = new MappingFunction2(12);
    public static final MappingFunction2 PLUGIN_DURATION = new MappingFunction2(13);
    public static final MappingFunction2 STORE_MODEL_DATA = new MappingFunction2(14);
    public static final MappingFunction2 CHANNEL_URL = new MappingFunction2(15);
    public static final MappingFunction2 CHANNEL_WEB_VIEW_ID = new MappingFunction2(16);
    public static final MappingFunction2 CHANNEL_URL_ALT = new MappingFunction2(17);
    public static final MappingFunction2 ITEM_VALUE = new MappingFunction2(18);
    public static final MappingFunction2 ALWAYS_TRUE = new MappingFunction2(19);
    public static final MappingFunction2 INET_ADDRESSES = new MappingFunction2(20);
    public static final MappingFunction2 WEB_VIEW_ID = new MappingFunction2(21);
    public static final MappingFunction2 PAIR_FIRST = new MappingFunction2(22);
    public static final MappingFunction2 BUILDER_TO_STRING = new MappingFunction2(23);
    public static final MappingFunction2 ACTIVE_PLAYER = new MappingFunction2(24);
    public static final MappingFunction2 SET_STREAM = new MappingFunction2(25);
    public static final MappingFunction2 TYPE_AND_SUBTYPE = new MappingFunction2(26);
    public static final MappingFunction2 SOFT_REFERENCE_VALUE = new MappingFunction2(27);
    public static final MappingFunction2 REQUEST_TYPE = new MappingFunction2(28);
    /** The players' names for kinds 4, 5 and 7. */
    public static final MappingFunction2 FILE_EXTENSION = EXTENSION_AFTER_DOT;
    public static final MappingFunction2 PLAYER_CURRENT_POSITION = IJK_CURRENT_POSITION;
    public static final MappingFunction2 GET_VOUT = VLC_VOUT;
    /** The signature check's name for kind 23. */
    public static final MappingFunction2 TO_STRING = BUILDER_TO_STRING;
    /**
     * Any kind outside 0 to 27 falls through to the default branch, which reads a MediaType's
     * type.
     */
    public final int kind;

    public MappingFunction2(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Builds a ZonedDateTime from epoch milliseconds and the zone carried in the same
                // argument.
                return java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(((InstantDeserializer.FromIntegerArguments) obj).value), ((InstantDeserializer.FromIntegerArguments) obj).zoneId);
            case 1:
                // Whole seconds only; any nanosecond part is dropped.
                return Long.valueOf(((Duration) obj).getSeconds());
            case 2:
                return ((File) obj).getAbsolutePath();
            case 3:
                // Throws NumberFormatException for text that is not a decimal int, e.g. "12a".
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 4:
                String str = (String) obj;
                CookieManager cookieManager = ExoPlayer2.cookieManager;
                int length = str.length();
                int lastIndexOf = str.lastIndexOf(46);
                // 46 is the '.' character code. "movie.mp4" has its dot at 5 and 6 < 9, so the
                // result is "mp4"; a trailing dot, as in "name.", returns "."; with no dot, -1 + 1
                // = 0 returns the whole string.
                return str.substring(lastIndexOf >= 0 && lastIndexOf + 1 >= length ? lastIndexOf : lastIndexOf + 1);
            case 5:
                return Long.valueOf(((IjkMediaPlayer) obj).getCurrentPosition());
            case 6:
                return ((SurfaceView) obj).getHolder();
            case 7:
                return ((MediaPlayer) obj).getVLCVout();
            case 8:
                return ((String) obj).toLowerCase();
            case 9:
                return ((Plugin) obj).getAudioPIDs();
            case 10:
                return ((BridgeContext) obj).getChromaKey();
            case 11:
                // Unlike kind 4, this uses the platform's URL-aware extension lookup.
                return MimeTypeMap.getFileExtensionFromUrl((String) obj);
            case 12:
                Plugin plugin = (Plugin) obj;
                int videoWidth = plugin.videoWidth();
                int videoHeight = plugin.videoHeight();
                VideoInfo.VideoInfoBuilder builder = new VideoInfo.VideoInfoBuilder().width(videoWidth).height(videoHeight);
                int i2 = videoWidth;
                if (videoHeight != 0) {
                    // Reduces width:height by their common divisor; if VideoInfo.gcd(1080, 840)
                    // gives 120, a 1920x1080 video gets hPAR 16 and vPAR 9.
                    i2 = VideoInfo.gcd(videoHeight, videoWidth % videoHeight);
                }
                // A 0x0 video leaves the divisor at 0, so it takes the 16:9 fallback instead of
                // dividing by zero.
                if (i2 == 0) {
                    builder.hPAR(16).vPAR(9);
                    return builder.build();
                }
                builder.hPAR(videoWidth / i2).vPAR(videoHeight / i2);
                return builder.build();
            case 13:
                return Long.valueOf(((Plugin) obj).getDuration());
            case 14:
                return ((StoreModel) obj).getData();
            case 15:
                return ((BridgeContext) obj).getUrl();
            case 16:
                return ((BridgeContext) obj).getWebViewId();
            case 17:
                return ((BridgeContext) obj).getUrl();
            case 18:
                return ((ItemEntity) obj).getValue();
            case 19:
                StorageDevice volume = (StorageDevice) obj;
                Pattern pattern = VirtualFileSystemVolumes.udiskPattern;
                return Boolean.TRUE;
            case 20:
                return ((NetworkInterface) obj).getInetAddresses();
            case 21:
                return ((BrowserWebView) obj).getWebViewId();
            case 22:
                // The pair's first element must be an Integer or the cast fails.
                return (Integer) ((Pair) obj).first;
            case 23:
                return ((StringBuilder) obj).toString();
            case 24:
                return ((MainActivity) obj).getActivePlayer();
            case 25:
                // Returns a sequential stream over the set's elements.
                return ((Set) obj).stream();
            case 26:
                okhttp3.MediaType mediaType = (okhttp3.MediaType) obj;
                String str2 = ScriptInjectingWebViewClient.apiScript;
                // Joins type and subtype, e.g. text and html give "text/html", leaving out any
                // parameters.
                return mediaType.type() + "/" + mediaType.subtype();
            case 27:
                // Returns null once the referent has been cleared.
                return ((SoftReference) obj).get();
            default:
                // Kind 28, REQUEST_TYPE, and any other kind outside 0 to 27 land here.
                return ((okhttp3.MediaType) obj).type();
        }
    }

    // Names the portal bridges use for kinds above
    public static final MappingFunction2 WEBVIEW_ID = WEB_VIEW_ID;
    /**
     * Static fields initialize in textual order, so these aliases placed after apply still receive
     * the instances already built above.
     */
    public static final MappingFunction2 VIDEO_ASPECT_RATIO = ASPECT_RATIO;
    public static final MappingFunction2 PLAYER_DURATION = PLUGIN_DURATION;
    public static final MappingFunction2 ENTRY_STREAM = SET_STREAM;
    public static final MappingFunction2 WEB_URL = CHANNEL_URL_ALT;
}
