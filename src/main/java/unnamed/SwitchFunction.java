/*
 * Packs several unrelated one-argument functions into one Function: each constructor overload
 * stores its argument in source and fixes kind, and apply switches on kind to cast source and the
 * input to the types that kind expects. The constructors set kinds 0 and 2 through 11; any other
 * kind falls through the switch, and apply returns null. Primitive results are boxed, such as the
 * Integer track id or the Boolean profile match.
 */
package unnamed;

import android.net.Uri;
import android.os.storage.StorageManager;
import android.view.KeyEvent;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;

import java.time.Duration;
import java.time.temporal.TemporalUnit;
import java.util.function.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.videolan.libvlc.MediaPlayer;

public final class SwitchFunction implements Function {

    // Selects the operation that apply performs on its argument.
    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in apply throws ClassCastException.
     */
    public final Object source;


    @Override
    public Object apply(Object o) {
        Object switchResult = null;
        switch (this.kind) {
            case 0:
                // The input is an amount in the captured unit; 90 with ChronoUnit.SECONDS gives a
                // Duration of 1 minute 30 seconds.
                switchResult = Duration.of((Long)o, (TemporalUnit)this.source);
                break;
            case 2:
                // The captured source comes first in the merged source and the input second.
                switchResult = SwitchFunction.combineFactories((MediaSource)this.source, (MediaSource)o);
                break;
            case 3:
                switchResult = ((Class)this.source).cast((TrackInfo)o);
                break;
            case 4:
                switchResult = SwitchFunction.getTrackId((TrackType)this.source, (MediaPlayer)o);
                break;
            case 5:
                // Returns an unstarted Matcher; the caller must still call find or matches.
                switchResult = ((Pattern)this.source).matcher((String)o);
                break;
            case 6:
                switchResult = ((StorageManager)this.source).getStorageVolume(((File)o).getAbsoluteFile());
                break;
            case 7: {
                // Every call consumes a counter value, matched or not: with the counter at 3 the
                // track gets number 3 and the counter moves to 4.
                AtomicInteger counter = (AtomicInteger)this.source;
                Matcher matcher = PatternHolder.PATTERN.matcher((String)o);
                TrackInfo track;
                if (matcher.find()) {
                    // A match names the track from group 1 and keeps groups 0 and 1 in its string
                    // array.
                    track = new TrackInfo(false, TrackType.NONE, counter.getAndIncrement(), matcher.group(1), null,
                            new String[]{matcher.group(0), matcher.group(1)}, null, null, 0, 0, 0, "",
                            Compatibility.NOT_SUPPORTED, false, StereoMode.NONE);
                } else {
                    track = new TrackInfo(false, TrackType.NONE, counter.getAndIncrement(), "unknown", null,
                            new String[0], null, null, 0, 0, 0, "",
                            Compatibility.NOT_SUPPORTED, false, StereoMode.NONE);
                }
                switchResult = track;
                break;
            }
            case 8:
                // Yields null when the key is absent.
                switchResult = ((HashMap)this.source).get((String)o);
                break;
            case 9: {
                KeymapAdapter loader = (KeymapAdapter)this.source;
                RemoteControlKey key = (RemoteControlKey)o;
                Objects.requireNonNull(loader);
                // An unknown action is logged as a warning and yields null instead of a
                // KeyMapItem.
                WebEvent action = AppGraph.findAction(key.getAction());
                if (action == null) {
                    Logger2.LOG.warn("Action for key %s not found", new Object[]{key});
                    switchResult = null;
                } else {
                    // The label drops the KEYCODE_ prefix, so KEYCODE_VOLUME_UP becomes VOLUME_UP.
                    switchResult = new KeyMapItem(key.getId(), KeyEvent.keyCodeToString(key.getKey()).replace("KEYCODE_", ""), action,
                            key.isLongPress());
                }
                break;
            }
            case 10: {
                MagPreferencesFragment fragment = (MagPreferencesFragment)this.source;
                Profile profile = (Profile)o;
                Objects.requireNonNull(fragment);
                // The result is boxed to Boolean and is true only when both profiles have the same
                // id. The fragment's profile must be non-null here.
                switchResult = profile.getId() == fragment.profile.getId();
                break;
            }
            case 11:
                // Here the map is the input, and the captured Uri, as a string, is the key.
                switchResult = SwitchFunction.readLocalResource((Uri)this.source, (Map)o);
        }
        return switchResult;
    }

    private static byte[] readLocalResource(Uri uri, Map map) {
        return (byte[])map.get(uri.toString());
    }

    /**
     * Reads the player's selected track for the given type; types other than video, audio and
     * subtitles give -1.
     */
    private static Integer getTrackId(TrackType trackType, MediaPlayer mediaPlayer) {
        int n;
        switch (trackType) {
            case VIDEO: {
                n = mediaPlayer.getVideoTrack();
                break;
            }
            case AUDIO: {
                n = mediaPlayer.getAudioTrack();
                break;
            }
            case SUBTITLES: {
                n = mediaPlayer.getSpuTrack();
                break;
            }
            default: {
                n = -1;
            }
        }
        return n;
    }

    private static MergingMediaSource combineFactories(MediaSource first, MediaSource second) {
        return new MergingMediaSource(first, second);
    }

    /**
     * Each overload below sets kind to the case in apply that expects its argument type, so the
     * constructor chosen decides the operation.
     */
    public SwitchFunction(KeymapAdapter keyMappingLoader) {
        this.kind = 9;
        this.source = keyMappingLoader;
    }

    public SwitchFunction(HashMap hashMap) {
        this.kind = 8;
        this.source = hashMap;
    }

    public SwitchFunction(Uri uri) {
        this.kind = 11;
        this.source = uri;
    }

    public SwitchFunction(Class clazz) {
        this.kind = 3;
        this.source = clazz;
    }

    public SwitchFunction(MagPreferencesFragment magPreferencesFragment) {
        this.kind = 10;
        this.source = magPreferencesFragment;
    }

    public SwitchFunction(AtomicInteger iterator) {
        this.kind = 7;
        this.source = iterator;
    }

    public SwitchFunction(TemporalUnit temporalUnit) {
        this.kind = 0;
        this.source = temporalUnit;
    }

    public SwitchFunction(StorageManager storageManager) {
        this.kind = 6;
        this.source = storageManager;
    }

    public SwitchFunction(TrackType trackType) {
        this.kind = 4;
        this.source = trackType;
    }

    public SwitchFunction(Pattern pattern) {
        this.kind = 5;
        this.source = pattern;
    }

    public SwitchFunction(MediaSource sourceFactory) {
        this.kind = 2;
        this.source = sourceFactory;
    }
}
