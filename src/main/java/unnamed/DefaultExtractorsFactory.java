package unnamed;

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
     * Default order in which extractor types are tried. Type 13 is absent here, and addExtractors
     * has no case for it either.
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
     * Shared by every factory, so the reflective FLAC lookup runs at most once per class loader.
     */
    public static final FlacLoader flacLoaderHolder = new FlacLoader();

    public int containerSize;
    public int bufferSize;
    public int seekOffset;
    public boolean enableFlag;

    @Override
    public synchronized ExtractorHost[] createExtractors() {
        return createExtractorsFor(Uri.EMPTY, new HashMap<>());
    }

    @Override
    public synchronized ExtractorHost[] createExtractorsFor(Uri uri, Map<String, List<String>> responseHeaders) {
        List<ExtractorHost> extractors = new ArrayList<>(extractorOrder.length);
        int responseHeadersInferredFileType = MiscUtils.inferFileTypeFromResponseHeaders(responseHeaders);
        if (responseHeadersInferredFileType != -1) {
            addExtractors(responseHeadersInferredFileType, extractors);
        }
        int uriInferredFileType = MiscUtils.inferFileTypeFromUri(uri);
        if (uriInferredFileType != -1
                && uriInferredFileType != responseHeadersInferredFileType) {
            addExtractors(uriInferredFileType, extractors);
        }
        for (int fileType : extractorOrder) {
            // Skip the types already placed at the front so no extractor is created twice.
            if (fileType != responseHeadersInferredFileType && fileType != uriInferredFileType) {
                addExtractors(fileType, extractors);
            }
        }
        return extractors.toArray(new ExtractorHost[extractors.size()]);
    }

    /**
     * Unknown types add nothing. Type 8 adds two extractors, fragmented first, so the list can
     * outgrow its initial capacity.
     */
    public final void addExtractors(int fileType, List<ExtractorHost> extractors) {
        switch (fileType) {
            case 0:
                extractors.add(new Ac3Extractor());
                break;
            case 1:
                extractors.add(new Ac4Extractor());
                break;
            case 2:
                extractors.add(
                        new AdtsExtractor(
                                (enableFlag ? 1 : 0)));
                break;
            case 3:
                extractors.add(
                        new AmrExtractor(
                                (enableFlag ? 1 : 0)));
                break;
            case 4:
                // Prefer the extension extractor when its constructor was found, otherwise use the
                // built-in one.
                ExtractorHost extractor = null; // Extension loading is attempted via reflection.
                Constructor<? extends ExtractorHost> constructor = flacLoaderHolder.getFlacExtractorConstructor();
                if (constructor != null) {
                    try {
                        extractor = constructor.newInstance(/* flags= */ 0);
                    } catch (Exception e) {
                        // A constructor that exists but fails is fatal; there is no fallback to
                        // the built-in extractor then.
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
                    }
                }
                if (extractor != null) {
                    extractors.add(extractor);
                } else {
                    extractors.add(new BuiltInFlacExtractor(0));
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
                                (enableFlag ? 1 : 0),
                                -9223372036854775807L));
                break;
            case 8:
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
                                new DefaultTsPayloadReaderFactory(seekOffset, ImmutableListImpl.EMPTY),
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

    public static final class FlacLoader {

        public final AtomicBoolean initialized = new AtomicBoolean(false);

        public Constructor<? extends ExtractorHost> flacConstructor;

        /**
         * The lookup runs once under the lock on initialized. A missing extension is cached as
         * null, but other errors leave initialized false so the next call retries.
         */
        public Constructor<? extends ExtractorHost> getFlacExtractorConstructor() {
            synchronized (initialized) {
                if (initialized.get()) {
                    return flacConstructor;
                }
                try {
                    Class<?> flacExtractorClass =
                            Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
                    // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable.
                    boolean isFlacNativeLibraryAvailable =
                            Boolean.TRUE.equals(flacExtractorClass.getMethod("isAvailable").invoke(null));
                    if (isFlacNativeLibraryAvailable) {
                        flacExtractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
                        flacConstructor =
                                flacExtractorClass
                                        .asSubclass(ExtractorHost.class)
                                        .getConstructor(Integer.TYPE);
                    }
                } catch (ClassNotFoundException e) {
                    // Expected if the FLAC extension isn't available
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating FLAC extension", e);
                }
                initialized.set(true);
                return flacConstructor;
            }
        }
    }
}
