/*
 * Builds the ordered list of media extractors that are tried on a stream. createExtractors puts
 * the extractor for the file type inferred from response headers first, then the one inferred from
 * the URI, then every other type in extractorOrder, and addExtractors builds each one with the
 * flag fields applied. FLAC goes through the shared FlacLoader, which looks up an extension
 * extractor by reflection and falls back to the built-in one.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.FileTypes;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Default {@link ExtractorsFactory} implementation. */
public final class DefaultExtractorsFactory implements ExtractorsFactory
{
    /**
     * Fallback order of file types as mapped in addExtractors: FLV, FLAC, WAV, MP4, AMR, PS, Ogg,
     * TS, Matroska, ADTS, AC-3, AC-4, MP3, JPEG. Type 13 is absent here and has no case there.
     */
    public static final int[] extractorOrder =
            new int[]{5,
                    4,
                    12,
                    8,
                    3,
                    10,
                    9,
                    11,
                    6,
                    2,
                    0,
                    1,
                    7,
                    14};

    /**
     * Static, so a completed reflective FLAC lookup is reused by every factory.
     */
    public static final FlacLoader flacLoaderHolder = new FlacLoader();

    public int containerSize;
    public int bufferSize;
    public int tsFlags;
    /**
     * When true, sets bit 1 on the ADTS and MP3 flags and becomes the whole AMR flag value.
     */
    public boolean constantBitrateSeeking;
    public int adtsFlags;
    public int mp3Flags;

    @Override
    public synchronized Extractor[] createExtractors() {
        // Delegates with Uri.EMPTY and an empty header map; both overloads lock the factory, so
        // concurrent calls build their lists one at a time.
        return createExtractors(Uri.EMPTY, new HashMap<>());
    }

    @Override
    public synchronized Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        List<Extractor> extractors = new ArrayList<>(extractorOrder.length);
        int responseHeadersInferredFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
        if (responseHeadersInferredFileType != -1) {
            addExtractors(responseHeadersInferredFileType, extractors);
        }
        int uriInferredFileType = FileTypes.inferFileTypeFromUri(uri);
        // Skipping a URI type equal to the header type keeps the same extractor from being added
        // twice at the front.
        if (uriInferredFileType != -1
                && uriInferredFileType != responseHeadersInferredFileType) {
            addExtractors(uriInferredFileType, extractors);
        }
        // Example: headers infer 7 and the URI infers 8, giving Mp3Extractor,
        // FragmentedMp4Extractor, Mp4Extractor, then FLV, FLAC, WAV and the rest, with 7 and 8
        // skipped in this loop.
        for (int fileType : extractorOrder) {
            if (fileType != responseHeadersInferredFileType && fileType != uriInferredFileType) {
                addExtractors(fileType, extractors);
            }
        }
        return extractors.toArray(new Extractor[extractors.size()]);
    }

    /**
     * Appends the extractors for one file type: type 8 appends two, and a type with no case
     * appends none.
     */
    public final void addExtractors(int fileType, List<Extractor> extractors) {
        switch (fileType) {
            case 0:
                extractors.add(new Ac3Extractor());
                break;
            case 1:
                extractors.add(new Ac4Extractor());
                break;
            case 2:
                // Bit 1 is added when constantBitrateSeeking is on, on top of any adtsFlags bits;
                // adtsFlags 2 gives 3.
                extractors.add(
                        new AdtsExtractor(
                                adtsFlags | (constantBitrateSeeking ? 1 : 0)));
                break;
            case 3:
                extractors.add(
                        new AmrExtractor(
                                (constantBitrateSeeking ? 1 : 0)));
                break;
            case 4:
                Extractor extractor = null; // Extension loading is attempted via reflection.
                // A non-null constructor exists only if the extension's library reported itself
                // available.
                Constructor<? extends Extractor> constructor = flacLoaderHolder.getFlacExtractorConstructor();
                if (constructor != null) {
                    try {
                        extractor = constructor.newInstance(/* flags= */ 0);
                    } catch (Exception e) {
                        // A constructor that was found but cannot build an instance raises an
                        // error rather than falling back.
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
                    }
                }
                if (extractor != null) {
                    extractors.add(extractor);
                } else {
                    // Built-in FLAC extractor, used when no extension constructor was found.
                    extractors.add(new FlacExtractor(0));
                }
                break;
            case 5:
                extractors.add(new FlvExtractor());
                break;
            case 6:
                extractors.add(new MatroskaExtractor(0));
                break;
            case 7:
                extractors.add(
                        new Mp3Extractor(
                                mp3Flags | (constantBitrateSeeking ? 1 : 0),
                                -9223372036854775807L));
                break;
            case 8:
                // Fragmented MP4 is added before plain MP4, so it is tried first for this type.
                extractors.add(new FragmentedMp4Extractor(containerSize, null, null, Collections.emptyList()));
                extractors.add(new Mp4Extractor(bufferSize));
                break;
            case 9:
                extractors.add(new OggExtractor());
                break;
            case 10:
                extractors.add(new PsExtractor());
                break;
            case 11:
                extractors.add(
                        new TsExtractor(
                                1,
                                new TimestampAdjuster(0L),
                                new DefaultTsPayloadReaderFactory(tsFlags, ImmutableList.of()),
                                112800));
                break;
            case 12:
                extractors.add(new WavExtractor());
                break;
            case 14:
                extractors.add(new JpegExtractor());
                break;
            default:
                // Do nothing.
                break;
        }
    }

    /**
     * Lazily resolves the FLAC extension extractor's int-flag constructor and caches the result.
     */
    public static final class FlacLoader {

        public final AtomicBoolean initialized = new AtomicBoolean(false);

        public Constructor<? extends Extractor> flacConstructor;

        public Constructor<? extends Extractor> getFlacExtractorConstructor() {
            // Locking on the flag object makes concurrent first calls wait, so a completed lookup
            // is not repeated.
            synchronized (initialized) {
                if (initialized.get()) {
                    return flacConstructor;
                }
                try {
                    Class<?> flacExtractorClass =
                            Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
                    boolean isFlacNativeLibraryAvailable =
                            Boolean.TRUE.equals(flacExtractorClass.getMethod("isAvailable").invoke(null));
                    if (isFlacNativeLibraryAvailable) {
                        flacExtractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
                        flacConstructor =
                                flacExtractorClass
                                        .asSubclass(Extractor.class)
                                        .getConstructor(Integer.TYPE);
                    }
                } catch (ClassNotFoundException e) {
                    // Expected if the FLAC extension isn't available
                } catch (Exception e) {
                    // Other reflection failures skip initialized.set, so the next call tries
                    // again.
                    throw new RuntimeException("Error instantiating FLAC extension", e);
                }
                // Reached on success, unavailability or a missing class; the last two cache a null
                // constructor, so later calls skip reflection.
                initialized.set(true);
                return flacConstructor;
            }
        }
    }
}
