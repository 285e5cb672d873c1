package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Public face of this package's FLV script tag reader, which the library keeps package-private,
 * for the app's own FLV extractor (unnamed.FlvExtractor). After each tag it holds the stream
 * duration and the key frame index (tag positions and times) that the onMetaData tag gave.
 */
public final class MetadataTagReader {
    private final ScriptTagPayloadReader reader = new ScriptTagPayloadReader();
    public long durationUs = C.TIME_UNSET;
    public long[] positions = new long[0];
    public long[] timesUs = new long[0];

    public boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        boolean consumed = reader.consume(data, timeUs);
        durationUs = reader.getDurationUs();
        positions = reader.getKeyFrameTagPositions();
        timesUs = reader.getKeyFrameTimesUs();
        return consumed;
    }
}
