package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Public face of this package's FLV audio tag reader, which the library keeps package-private,
 * for the app's own FLV extractor (unnamed.FlvExtractor).
 */
public final class AudioTagReader {
    private final AudioTagPayloadReader reader;

    public AudioTagReader(TrackOutput output) {
        reader = new AudioTagPayloadReader(output);
    }

    /** Parses one audio tag's data; true when a sample went to the output. */
    public boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        return reader.consume(data, timeUs);
    }
}
