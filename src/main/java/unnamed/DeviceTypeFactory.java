/*
 * Gathers many unrelated callback interfaces into one class whose constants differ only in an int
 * type. The methods that switch on type (apply, fromBundle, test) pick their branch from it, and
 * the other methods behave the same for every constant. So a caller must use the constant that
 * matches the interface it needs. Otherwise, for example, apply on a non-zero type casts its
 * argument to Cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.common.collect.ImmutableList;

import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public final class DeviceTypeFactory implements PlayerEvents.ErrorConsumer, Callbacks.Callback, Bundleable.Creator, Id3Decoder.FramePredicate, ExtractorsProvider, NameProviders.NameProvider, Factories.Factory, ObjectReader.Parser, ObjectFilter {
    public static final DeviceTypeFactory STATEMENT_QUERY = new DeviceTypeFactory(0);
    public static final DeviceTypeFactory CURSOR_ADVANCE = new DeviceTypeFactory(1);
    public static final DeviceTypeFactory STATE_CREATOR = new DeviceTypeFactory(2);
    public static final DeviceTypeFactory RATING_CREATOR = new DeviceTypeFactory(3);
    public static final DeviceTypeFactory DEVICE_TYPE = new DeviceTypeFactory(5);
    public static final DeviceTypeFactory PLAYER_ERROR = new DeviceTypeFactory(6);
    public static final DeviceTypeFactory AD_GROUP_CREATOR = new DeviceTypeFactory(7);
    public static final DeviceTypeFactory EXTRACTORS = new DeviceTypeFactory(8);
    public static final DeviceTypeFactory JSON_PARSER = new DeviceTypeFactory(9);
    public static final DeviceTypeFactory ID3_FRAMES = new DeviceTypeFactory(10);
    public static final DeviceTypeFactory PROVIDER_HANDLER = new DeviceTypeFactory(11);
    public static final DeviceTypeFactory CONTENT_DIRECTORY_FILTER = new DeviceTypeFactory(12);
    public static final DeviceTypeFactory NETWORK_INTERFACE_FILTER = new DeviceTypeFactory(13);
    /**
     * Selects the branch in apply, fromBundle and test. Values that a switch does not list fall
     * through to its default branch.
     */
    public final int type;

    public DeviceTypeFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 executes a SqliteStatement and returns its result. Every other type advances a
        // Cursor and returns whether a next row existed.
        switch (this.type) {
            case 0:
                return ((SqliteStatement) obj).execute();
            default:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return ObjectReader.parse(jsonReader);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Accepts exactly two frame IDs, given as four character codes. When the first argument is
        // 2, the fourth code is not checked for either ID.
        Id3Decoder.FramePredicate predicate = Id3Tags.REQUIRED_FRAMES;
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final MediaExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override
    public final void handle(Provider provider) {
        int value = PlayerTimings.BASE_VALUE;
    }

    /**
     * Checks the features in a fixed order and returns the first match, so a device reporting both
     * television and watch is named "tv".
     */
    @Override
    public final String getName(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The automotive check runs only from SDK 23 and the embedded check only from SDK 26.
        // Below those levels they are skipped, and the method returns an empty string when nothing
        // matches.
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public final void invoke(Object obj) {
        int i = PlayerConstants.DEFAULT_VALUE;
        ((PositionInfo.ErrorListener) obj).onPlayerError(PlayerErrors.create(new ErrorCategory(1), 1003));
    }

    @Override
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new DefaultExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        boolean z = true;
        // Type 3 rebuilds a RatingValue, type 4 a TrackCollections.Snapshot, type 7 an AdGroup,
        // and every other type a StateBundle.
        switch (this.type) {
            case 3:
                Bundleable.Creator<RatingValue> creator = RatingValue.CREATOR;
                // The keys are base-36 strings, so Integer.toString(0, 36) gives "0" and
                // Integer.toString(1, 36) gives "1". The int under "0" must equal 1, and a missing
                // key yields -1, which fails the check.
                if (bundle.getInt(Integer.toString(0, 36), -1) != 1) {
                    z = false;
                }
                Preconditions.checkArgument(z);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A stored -1.0f, or a missing key, means no rating was set, so the no-argument
                // constructor is used.
                return f == -1.0f ? new RatingValue() : new RatingValue(f);
            case 4:
                ImmutableList a2 = TrackCollections.readList(TrackCollections.Element.CREATOR, Formatter.readValue(bundle, TrackCollections.keyFor(0)));
                ImmutableList a3 = TrackCollections.readList(TrackCollections.Section.CREATOR, Formatter.readValue(bundle, TrackCollections.keyFor(1)));
                int[] intArray = bundle.getIntArray(TrackCollections.keyFor(2));
                // Without a stored order the order defaults to identity over the elements, so
                // three elements give {0, 1, 2}.
                if (intArray == null) {
                    int size = a2.size();
                    intArray = new int[size];
                    for (int i = 0; i < size; i++) {
                        intArray[i] = i;
                    }
                }
                return new TrackCollections.Snapshot(a2, a3, intArray);
            case 7:
                long j = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
                int i2 = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
                int[] intArray2 = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
                long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
                long j2 = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
                boolean z2 = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
                // Missing arrays become empty arrays, so AdGroup never receives null for its
                // counts, URIs or durations. A missing count is -1 and missing longs are 0.
                if (intArray2 == null) {
                    intArray2 = new int[0];
                }
                Uri[] uriArr = parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                long[] jArr = longArray == null ? new long[0] : longArray;
                return new AdPlaybackState.AdGroup(j, i2, intArray2, uriArr, jArr, j2, z2);
            default:
                // Each missing int reads as -1, and the byte array stays null when it is absent.
                int i3 = bundle.getInt(StateBundle.keyFor(0), -1);
                int i4 = bundle.getInt(StateBundle.keyFor(1), -1);
                int i5 = bundle.getInt(StateBundle.keyFor(2), -1);
                byte[] byteArray = bundle.getByteArray(StateBundle.keyFor(3));
                return new StateBundle(i3, i4, i5, byteArray);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Type 12 keeps content nodes whose service type is exactly "ContentDirectory". Every
        // other type keeps network interfaces whose names start with "eth" or "wlan".
        switch (this.type) {
            case 12:
                Pattern pattern = RequestDispatcher.PATTERN;
                return ((ContentNode) obj).header.serviceType.equals("ContentDirectory");
            default:
                InetSocketAddress address = NetworkDiscovery.ADDRESS;
                return ((NetworkInterface) obj).getName().startsWith("eth") || ((NetworkInterface) obj).getName().startsWith("wlan");
        }
    }
}
