/*
 * Adapts a MediaExtractor to chunk loading by acting as the extractor's output, so the extractor
 * calls getOrCreateTrack, setSeekMap and finishTracks on this instance. Each announced track gets
 * a TrackOutputProxy, which sends formats and samples to the matching track of the current
 * ChunkOutput. When no output is bound, or once a sample reaches the duration cutoff, the proxy
 * sends them to a dummy output instead. The first startOrSeek initialises the extractor; later
 * calls seek it and rebind every existing proxy, so tracks and their formats carry over from chunk
 * to chunk.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class ExtractorTrackOutputs implements Extractor2, ChunkExtractor {
    public static final ChunkExtractor.ExtractorFactory FACTORY = Extractors.DEFAULT;
    /**
     * Shared by every instance as the position holder for sniff reads; its contents are not read
     * here.
     */
    public static final LongBox SNIFF_HOLDER = new LongBox();
    public final MediaFormat defaultFormat;
    public final MediaExtractor extractor;
    public final int targetTrackId;
    /**
     * Keyed by the extractor's track id; SparseArray iterates in ascending key order, which fixes
     * the order of finalTracks.
     */
    public final SparseArray<ExtractorTrackOutputs.TrackOutputProxy> trackOutputs;
    public boolean initialized;
    public ChunkExtractor.ChunkOutput listener;
    public long durationUs;
    public SeekMap seekMap;
    /**
     * Stays null until finishTracks runs; once it is set, getOrCreateTrack refuses new tracks.
     */
    public MediaFormat[] finalTracks;

    public ExtractorTrackOutputs(MediaExtractor extractor, int targetTrackId, MediaFormat defaultFormat) {
        this.extractor = extractor;
        this.targetTrackId = targetTrackId;
        this.defaultFormat = defaultFormat;
        this.trackOutputs = new SparseArray<>();
    }

    @Override
    public void finishTracks() {
        MediaFormat[] tracks = new MediaFormat[trackOutputs.size()];
        for (int i = 0; i < trackOutputs.size(); i++) {
            Object obj = trackOutputs.valueAt(i).format;
            // Every track must have received a format by this point, or this check fails.
            Preconditions.requireNonNullState(obj);
            tracks[i] = (MediaFormat) obj;
        }
        this.finalTracks = tracks;
    }

    public void startOrSeek(ChunkExtractor.ChunkOutput output, long offsetUs, long durationUs) {
        this.listener = output;
        this.durationUs = durationUs;
        // listener and durationUs are stored first so that proxies created while the extractor
        // runs bind to this output.
        if (!initialized) {
            extractor.init(this);
            // -9223372036854775807 (Long.MIN_VALUE + 1) is treated as no start offset, so a fresh
            // extractor seeks only when an offset is given.
            if (offsetUs != -9223372036854775807L) {
                extractor.seek(0L, offsetUs);
            }
            initialized = true;
            return;
        }

        // Later calls always reposition the extractor, to 0 when no offset is given, and rebind
        // existing proxies, because getOrCreateTrack binds a proxy only when it first creates it.
        long seekUs = offsetUs == -9223372036854775807L ? 0L : offsetUs;
        extractor.seek(0L, seekUs);
        for (int i = 0; i < trackOutputs.size(); i++) {
            trackOutputs.valueAt(i).setOutputTarget(output, durationUs);
        }
    }

    public boolean sniff(BufferedInput input) throws IOException {
        int result = extractor.read(input, SNIFF_HOLDER);
        // A read result of 1 fails as an invalid state; only 0 counts as a successful sniff, and
        // any other value returns false.
        Preconditions.checkState(result != 1);
        return result == 0;
    }

    @Override
    public SampleOutput getOrCreateTrack(int id, int trackType) {
        TrackOutputProxy proxy = trackOutputs.get(id);
        if (proxy == null) {
            // New tracks are rejected once finishTracks has fixed the track list.
            Preconditions.checkState(finalTracks == null);
            // defaultFormat is used as the override only when trackType equals targetTrackId;
            // other tracks keep their own formats.
            proxy = new TrackOutputProxy(id, trackType, trackType == this.targetTrackId ? defaultFormat : null);
            // The proxy is bound before it is stored and returned, so output is non-null before
            // the extractor can call setFormat or sampleMetadata.
            proxy.setOutputTarget(listener, durationUs);
            trackOutputs.put(id, proxy);
        }
        return proxy;
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    public static final class TrackOutputProxy implements SampleOutput {
        public final MediaFormat formatOverride;
        public final DummyTrackOutput dummyOutput;
        public final int trackId;
        public final int trackType;
        public MediaFormat format;
        /**
         * Samples at or after this time go to the dummy output; Long.MIN_VALUE + 1 turns the
         * cutoff off.
         */
        public long cutoffUs;
        public SampleOutput output;

        public TrackOutputProxy(int id, int trackType, MediaFormat formatOverride) {
            this.trackId = id;
            this.trackType = trackType;
            this.formatOverride = formatOverride;
            this.dummyOutput = new DummyTrackOutput();
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, SampleOutput.CryptoData cryptoData) {
            // With cutoffUs 5000000, a sample at 5000000 is the first one dropped, and output
            // stays the dummy for later samples until setOutputTarget rebinds it.
            if (cutoffUs != -9223372036854775807L && timeUs >= cutoffUs) {
                output = dummyOutput;
            }
            output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
        }

        @Override
        public void appendData(ParsableBytes input, int length) {
            SourceDefaults.writeSample(this, input, length);
        }

        @Override
        public int readSample(DataReader reader, int maxLength, boolean readData) {
            try {
                return SourceDefaults.readSample(this, reader, maxLength, readData);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void appendDataSlice(ParsableBytes input, int length, int allowEndOfInput) {
            // allowEndOfInput is dropped, and the data goes to whatever output is current.
            output.appendData(input, length);
        }

        @Override
        public int readSampleOffset(DataReader reader, int maxLength, boolean readData, int bufferOffset) throws IOException {
            // bufferOffset is ignored, and the read is forwarded to the current output.
            return output.readSample(reader, maxLength, readData);
        }

        @Override
        public void setFormat(MediaFormat format) {
            // The result is kept in format so that a later rebind can send it again.
            MediaFormat merged = formatOverride != null ? format.merge(formatOverride) : format;
            this.format = merged;
            output.setFormat(merged);
        }

        public void setOutputTarget(ChunkExtractor.ChunkOutput target, long cutoffUs) {
            // A null target discards all output and leaves cutoffUs unchanged.
            if (target == null) {
                output = dummyOutput;
                return;
            }
            this.cutoffUs = cutoffUs;
            // target must be a BaseChunkOutput, or the cast throws.
            output = ((BaseChunkOutput) target).track(trackId, trackType);
            // A format received under an earlier output is sent again, so the new output has it
            // before any samples arrive.
            if (format != null) {
                output.setFormat(format);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so callers need no throws
            // clause; the erased cast lets the original checked exception through, and no value is
            // ever returned.
            throw (T) thrown;
        }
    }
}
