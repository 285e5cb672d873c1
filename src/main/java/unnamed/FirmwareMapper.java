/*
 * Bundles many unrelated one-argument conversions into a single Function type, choosing the
 * conversion by the integer id fixed at construction. Each numbered constant wraps one id, and the
 * descriptive constants are aliases of those same objects rather than new ones. The only state is
 * the final id, so one instance can be passed around and reused. apply casts its untyped argument
 * to the class its id expects, so passing the wrong kind of object raises ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.view.Window;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;
import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;

import java.time.Duration;
import java.util.function.Function;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** @noinspection ALL*/
public final class FirmwareMapper implements Function {

	/**
	 * Selects which mapping {@link #apply(Object)} performs.
	 */
	public final int id;

	public FirmwareMapper(final int id) {
		this.id = id;
	}

	/**
	 * Shared instances for ids 0 to 29; the named constants further down point at these same
	 * objects.
	 */
	public static final FirmwareMapper MAPPER_0 = new FirmwareMapper(0);
	public static final FirmwareMapper MAPPER_1 = new FirmwareMapper(1);
	public static final FirmwareMapper MAPPER_2 = new FirmwareMapper(2);
	public static final FirmwareMapper MAPPER_3 = new FirmwareMapper(3);
	public static final FirmwareMapper MAPPER_4 = new FirmwareMapper(4);
	public static final FirmwareMapper MAPPER_5 = new FirmwareMapper(5);
	public static final FirmwareMapper MAPPER_6 = new FirmwareMapper(6);
	public static final FirmwareMapper MAPPER_7 = new FirmwareMapper(7);
	public static final FirmwareMapper MAPPER_8 = new FirmwareMapper(8);
	public static final FirmwareMapper MAPPER_9 = new FirmwareMapper(9);
	public static final FirmwareMapper MAPPER_10 = new FirmwareMapper(10);
	public static final FirmwareMapper MAPPER_11 = new FirmwareMapper(11);
	public static final FirmwareMapper MAPPER_12 = new FirmwareMapper(12);
	public static final FirmwareMapper MAPPER_13 = new FirmwareMapper(13);
	public static final FirmwareMapper MAPPER_14 = new FirmwareMapper(14);
	public static final FirmwareMapper MAPPER_15 = new FirmwareMapper(15);
	public static final FirmwareMapper MAPPER_16 = new FirmwareMapper(16);
	public static final FirmwareMapper MAPPER_17 = new FirmwareMapper(17);
	public static final FirmwareMapper MAPPER_18 = new FirmwareMapper(18);
	public static final FirmwareMapper MAPPER_19 = new FirmwareMapper(19);
	public static final FirmwareMapper MAPPER_20 = new FirmwareMapper(20);
	public static final FirmwareMapper MAPPER_21 = new FirmwareMapper(21);
	public static final FirmwareMapper MAPPER_22 = new FirmwareMapper(22);
	public static final FirmwareMapper MAPPER_23 = new FirmwareMapper(23);
	public static final FirmwareMapper MAPPER_24 = new FirmwareMapper(24);
	public static final FirmwareMapper MAPPER_25 = new FirmwareMapper(25);
	public static final FirmwareMapper MAPPER_26 = new FirmwareMapper(26);
	public static final FirmwareMapper MAPPER_27 = new FirmwareMapper(27);
	public static final FirmwareMapper MAPPER_28 = new FirmwareMapper(28);
	public static final FirmwareMapper MAPPER_29 = new FirmwareMapper(29);
	/** The players' names for kinds 6, 7 and 8. */
	public static final FirmwareMapper SUBTITLE_MIME_TYPE = MAPPER_6;
	public static final FirmwareMapper MEDIA_DURATION_MS = MAPPER_7;
	public static final FirmwareMapper IS_PLAYING = MAPPER_8;
	/** The box settings' name for kind 4. */
	public static final FirmwareMapper IPV4_FORMAT = MAPPER_4;
	/** The Wi-Fi info's name for kind 19. */
	public static final FirmwareMapper NORMALIZE_SSID = MAPPER_19;

	@Override
	public Object apply(final Object param) {
		// Each case casts param to the type it needs; ids with no case of their own, including 5,
		// 26 and 29, fall to the default branch.
		switch (this.id) {
			case 0:
				// The fraction is passed as a nanosecond adjustment that Instant normalises, so
				// integer 10 with fraction 1500000000 gives 11.5 seconds after the epoch.
				return java.time.Instant.ofEpochSecond(((InstantDeserializer.FromDecimalArguments) param).integer, ((InstantDeserializer.FromDecimalArguments) param).fraction);
			case 1:
				// Truncates toward zero, so 90 minutes yields 1, returned as a boxed Long.
				return ((Duration) param).toHours();
			case 2:
				return ((BackupModel.Metadata) param).getCreatedAt();
			case 3:
				return ((File) param).getAbsolutePath();
			// The mask after each shift drops the sign bits that >> copies in, so the int
			// 0x0100A8C0 becomes 192.168.0.1.
			case 4:
				// Formats an IPv4 address stored low byte first as a dotted quad
				return String.format("%d.%d.%d.%d", (((Integer) param).intValue() & 0xFF), (((Integer) param).intValue() >> 8 & 0xFF), (((Integer) param).intValue() >> 16 & 0xFF), (((Integer) param).intValue() >> 24 & 0xFF));
			case 6: {
				// Maps a subtitle file extension to its MIME type; unknown ones fall back to SubRip
				String extension = (String) param;
				// Stays 0 for vtt, whose case sets nothing, so the ternary below returns text/vtt;
				// a null extension makes the string switch throw NullPointerException.
				int i = 0;
				switch (extension) {
					case "ass":
						i = 2;
						break;
					case "srt":
						i = 3;
						break;
					case "vtt":
						break;
					case "ttml":
						i = 1;
						break;
					default:
						i = -1;
						break;
				}
				// Read as 0 vtt, 1 ttml and 2 ass; 3 from srt and -1 from the default both reach
				// the last branch.
				return i != 0 ? i != 1 ? i != 2 ? "application/x-subrip" : "text/x-ssa" : "application/ttml+xml"
						: "text/vtt";
			}
			case 7: {
				Long duration;
				try {
					// The metadata duration is in microseconds and is divided by 1000 before
					// comparing, so 60500000 us against a reported 59000 ms returns 60500.
					long durationUs = ((IjkMediaPlayer) param).getMediaInfo().mMeta.mDurationUS;
					long durationMs = ((IjkMediaPlayer) param).getDuration();
					duration = Math.max(durationMs, durationUs / 1000L);
				} catch (IllegalStateException e) {
					// If either query throws IllegalStateException, the duration is reported as 0
					// rather than propagating the exception.
					duration = 0L;
				}
				return duration;
			}
			case 8:
				return ((MediaPlayer) param).isPlaying();
			// Class.cast throws ClassCastException for a non-Plugin argument but passes null
			// through, so null then fails on the method call.
			case 9:
				return Plugin.class.cast(param)
						.getSubtitlePIDs();
			case 10:
				return Plugin.class.cast(param)
						.getSurfaceBackground();
			case 11:
				return Plugin.class.cast(param)
						.getCurrentPosition();
			case 12:
				return ((Channels.ChannelRecord) param).channel;
			case 13:
				return ((BridgeContext) param).getChromaKey();
			case 14:
				return ((ErrorInfo) param).getCode();
			case 15:
				return ((Window) param).getDecorView();
			// Same call as case 11; CURRENT_POSITION_ALT refers to this id.
			case 16:
				return Plugin.class.cast(param)
						.getCurrentPosition();
			case 17:
				return ((ScriptTarget) param).getValue();
			case 18: {
				BridgeContext item = (BridgeContext) param;
				// Checked first so a null item fails here with the message item is null, before
				// Observable.just wraps it as a one-item stream.
				Objects.requireNonNull(item, "item is null");
				return io.reactivex.rxjava3.core.Observable.just(item);
			}
			case 19: {
				String text = (String) param;
				// replaceAll takes a regex, but a lone quote matches literally, so "HomeNet" with
				// its surrounding quotes becomes HomeNet.
				return text.replaceAll("\"", "");
			}
			case 20:
				return ((UserAgent) param).value;
			case 21:
				// Only a case-insensitive "true" gives true; any other text, or null, gives false.
				return Boolean.valueOf((String) param);
			case 22:
				return ((ArrayList) param).stream();
			case 23:
				return ((Signature) param).toByteArray();
			case 24: {
				String path = (String) param;
				// Trailing empty pieces are dropped but a leading one is kept, so /a/b/ becomes
				// "", "a", "b".
				return path.split("/");
			}
			case 25:
				// Boxed to Integer because apply returns Object.
				return ((List) param).size();
			case 27:
				return ((Context) param).getApplicationContext();
			case 28:
				// Unknown or malformed charset names throw rather than falling back to a default.
				return Charset.forName((String) param);
			default: {
				// Reached by every id without its own case above, so those instances accept only
				// HttpResponseData.
				XmlHttpRequestBridge.HttpResponseData response = (XmlHttpRequestBridge.HttpResponseData) param;
				return response.data;
			}
		}
	}

	// Names the portal bridges use for kinds above
	public static final FirmwareMapper OBJECT_KEY = MAPPER_17;
	public static final FirmwareMapper CURRENT_POSITION_ALT = MAPPER_16;
	/**
	 * Alias of id 29, which has no case of its own and so uses the default branch.
	 */
	public static final FirmwareMapper DEFAULT_C1 = MAPPER_29;
}
