/*
 * Parses an FLV stream with a state machine. It reads the 9-byte file header, skips to the first
 * tag, reads each 11-byte tag header, then passes the tag body to the audio, video or script-data
 * reader or skips it. read loops until one tag reaches a reader, then returns RESULT_CONTINUE; it
 * returns RESULT_END_OF_INPUT when input ends cleanly between records. init must be called before
 * read. A script-data tag that yields a duration produces a seekable map; otherwise an unseekable
 * map is sent once, before the first audio or video tag.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.flv.AudioTagReader;
import com.google.android.exoplayer2.extractor.flv.MetadataTagReader;
import com.google.android.exoplayer2.extractor.flv.VideoTagReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Extracts FLV data streams.
 */
public final class FlvExtractor implements MediaExtractor {

    // Parser states.
    private static final int STATE_READING_FLV_HEADER = 1;
    private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    private static final int STATE_READING_TAG_HEADER = 3;
    private static final int STATE_READING_TAG_DATA = 4;

    // Tag types.
    private static final int TAG_TYPE_AUDIO = 8;
    private static final int TAG_TYPE_VIDEO = 9;
    private static final int TAG_TYPE_SCRIPT_DATA = 18;

    // Results of read().
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_END_OF_INPUT = -1;

    /**
     * 4-byte scratch buffer used only by sniff.
     */
    public final ParsableByteArray headerScratch;
    public final ParsableByteArray headerBuffer;
    public final ParsableByteArray tagHeaderBuffer;
    /**
     * Reused for every tag body and enlarged by prepareTagData when a tag is larger.
     */
    public final ParsableByteArray tagDataBuffer;
    public final MetadataTagReader metadataReader;

    /**
     * One of the STATE_ constants; read switches on it and throws IllegalStateException for any
     * other value.
     */
    public int state;
    /**
     * Bytes still to skip before the next tag header: the rest of the file header first, then each
     * 4-byte previous-tag-size field.
     */
    public int bytesToSkip;

    public int tagType;
    public int tagDataSize;
    public long tagTimestampUs;

    public ExtractorOutput output;
    public VideoTagReader videoTagReader;
    public AudioTagReader audioTagReader;

    public boolean outputSeekMapSent;
    /**
     * Becomes true once the first tag is consumed, which fixes timeOffsetUs; seek to position 0
     * clears it.
     */
    public boolean started;
    /**
     * Added to raw tag timestamps after start, so that a stream without a duration starts its
     * timeline at 0.
     */
    public long timeOffsetUs;

    /**
     * Creates a new extractor.
     */
    public FlvExtractor() {
        headerScratch = new ParsableByteArray(4);
        headerBuffer = new ParsableByteArray(9);
        tagHeaderBuffer = new ParsableByteArray(11);
        tagDataBuffer = new ParsableByteArray();
        metadataReader = new MetadataTagReader();
        state = STATE_READING_FLV_HEADER;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // The first three bytes must equal the FLV signature, or the input is rejected without
        // reading further.
        input.peekFully(headerScratch.getData(), 0, 3);
        headerScratch.setPosition(0);
        if (headerScratch.readUnsignedInt24() != 0x464C56) {
            return false;
        }

        // The peek continues past the signature, so this short is the version and flags bytes. The
        // mask tests only the flags byte and lets only the audio (0x4) and video (0x1) bits be
        // set.
        input.peekFully(headerScratch.getData(), 0, 2);
        headerScratch.setPosition(0);
        if ((headerScratch.readUnsignedShort() & 0b11111010) != 0) {
            return false;
        }

        // The next 4 bytes are the big-endian header size, that is, the offset of the first
        // previous-tag-size field.
        input.peekFully(headerScratch.getData(), 0, 4);
        headerScratch.setPosition(0);
        int dataOffset = headerScratch.readInt();

        // Moving the peek back to the start and forward by the header size lands exactly on that
        // field.
        input.resetPeekPosition();
        input.advancePeekPosition(dataOffset);

        // check first previous tag size to be zero
        input.peekFully(headerScratch.getData(), 0, 4);
        headerScratch.setPosition(0);

        return headerScratch.readInt() == 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 means the file header is read again and the time offset recomputed; any other
        // position must already be at a tag header.
        if (position == 0) {
            state = STATE_READING_FLV_HEADER;
            started = false;
        } else {
            state = STATE_READING_TAG_HEADER;
        }
        bytesToSkip = 0;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // Fails when init has not supplied an output.
        Preconditions.requireNonNullState(output);
        while (true) {
            boolean progress;
            switch (state) {
                case STATE_READING_FLV_HEADER:
                    // With allowEndOfInput true, readFully returns false only when input ends
                    // before the first byte, which ends the stream cleanly.
                    if (!input.readFully(headerBuffer.getData(), /* offset= */ 0, 9, true)) {
                        progress = false;
                    } else {
                        progress = true;

                        headerBuffer.setPosition(0);
                        headerBuffer.skipBytes(4); // skip signature and version
                        int flags = headerBuffer.readUnsignedByte();

                        boolean hasAudioTags = ((flags & 0x4) != 0);
                        boolean hasVideoTags = ((flags & 0x1) != 0);

                        // Readers are created once, so reading the header again after a seek to 0
                        // reuses the existing tracks; each track id equals its tag type.
                        if (hasAudioTags && audioTagReader == null) {
                            audioTagReader = new AudioTagReader(output.track(TAG_TYPE_AUDIO, 1));
                        }
                        if (hasVideoTags && videoTagReader == null) {
                            videoTagReader = new VideoTagReader(output.track(TAG_TYPE_VIDEO, 2));
                        }

                        output.endTracks();
                        // Example: a header size of 9 gives 9 - 9 + 4 = 4, so only the first
                        // previous-tag-size field is skipped.
                        bytesToSkip = headerBuffer.readInt() - 9 + 4;
                        state = STATE_SKIPPING_TO_TAG_HEADER;
                    }

                    if (!progress) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_SKIPPING_TO_TAG_HEADER:
                    input.skipFully(bytesToSkip);

                    bytesToSkip = 0;
                    state = STATE_READING_TAG_HEADER;
                    break;
                case STATE_READING_TAG_HEADER:
                    if (!input.readFully(tagHeaderBuffer.getData(), /* offset= */ 0, 11, true)) {
                        progress = false;
                    } else {
                        progress = true;

                        tagHeaderBuffer.setPosition(0);

                        tagType = tagHeaderBuffer.readUnsignedByte();

                        tagDataSize = tagHeaderBuffer.readUnsignedInt24();

                        long timestamp = tagHeaderBuffer.readUnsignedInt24();
                        // The 24-bit lower timestamp is combined with the extension byte as bits
                        // 24 to 31. For example, lower bits 16 with extension 0 give 16 ms, or
                        // 16000 microseconds after the next line.
                        tagTimestampUs = timestamp | (tagHeaderBuffer.readUnsignedByte() << 24);
                        // The stream stores tag timestamps in milliseconds, so convert to microseconds.
                        tagTimestampUs *= 1000L;
                        // skip 3 bytes stream ID
                        tagHeaderBuffer.skipBytes(3);
                        state = STATE_READING_TAG_DATA;
                    }

                    if (!progress) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_READING_TAG_DATA:
                    // When a tag is only skipped, the loop continues straight to the next tag
                    // instead of returning.
                    if (readTagData(input)) {
                        state = STATE_SKIPPING_TO_TAG_HEADER;
                        // a tag was handed to a reader
                        return RESULT_CONTINUE;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void release() {
        // Do nothing.
    }

    // Internals.

    /**
     * Reads the current tag's data and passes it to the matching reader, or skips it.
     *
     * @return True if the tag was passed to a reader. False if it was skipped.
     */
    private boolean readTagData(ExtractorInput input) throws IOException {
        boolean wasConsumed = true;
        boolean wasSampleOutput = false;
        // After start, the offset is added to the tag time. Before start, the tag time is used
        // when metadata holds a duration, and 0 when durationUs is still -9223372036854775807L.
        // Example without a duration: a first tag at 5000 ms gets time 0 and an offset of
        // -5,000,000 µs, so a tag at 5040 ms maps to 40,000 µs.
        long timestampUs = started
                ? (timeOffsetUs + tagTimestampUs)
                : (metadataReader.durationUs == -9223372036854775807L ? 0 : tagTimestampUs);
        if (tagType == TAG_TYPE_AUDIO && audioTagReader != null) {
            outputSeekMap();
            wasConsumed = audioTagReader.consume(prepareTagData(input), timestampUs);
            wasSampleOutput = true;
        } else if (tagType == TAG_TYPE_VIDEO && videoTagReader != null) {
            outputSeekMap();
            wasConsumed = videoTagReader.consume(prepareTagData(input), timestampUs);
            wasSampleOutput = true;
        } else if (tagType == TAG_TYPE_SCRIPT_DATA && !outputSeekMapSent) {
            wasConsumed = metadataReader.consume(prepareTagData(input), timestampUs);
            long durationUs = metadataReader.durationUs;
            if (durationUs != -9223372036854775807L) {
                // Builds a seekable map from the positions and times in the metadata; the map is
                // sent only when a duration was read.
                ChunkIndexSeekMap seekMap = new ChunkIndexSeekMap(metadataReader.positions, metadataReader.timesUs, durationUs);
                output.seekMap(seekMap);
                outputSeekMapSent = true;
            }
            wasSampleOutput = true;
        } else {
            // Skip remainder of tag.
            input.skipFully(tagDataSize);
            wasConsumed = false;
        }
        if (!started && wasConsumed) {
            started = true;
            timeOffsetUs = metadataReader.durationUs == -9223372036854775807L ? -tagTimestampUs : 0L;
        }
        // Every tag body is followed by a 4-byte previous-tag-size field, which is skipped before
        // the next header.
        bytesToSkip = 4; // size of previous tag field
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return wasSampleOutput;
    }

    /**
     * Reads the tag data from the current position in the reader's data source, into {@link
     * #tagDataBuffer}.
     */
    public final ParsableByteArray prepareTagData(ExtractorInput input) throws IOException {
        // Grows the buffer to at least double its capacity. Example: capacity 300 and a 400-byte
        // tag give 600; capacity 0 and a 300-byte tag give 300.
        if (tagDataSize > tagDataBuffer.capacity()) {
            tagDataBuffer.reset(new byte[Math.max(tagDataBuffer.capacity() * 2, tagDataSize)], 0);
        } else {
            tagDataBuffer.setPosition(0);
        }
        tagDataBuffer.setLimit(tagDataSize);
        // Without allowEndOfInput, a truncated tag throws EOFException instead of returning false.
        input.readFully(tagDataBuffer.getData(), 0, tagDataSize);
        return tagDataBuffer;
    }

    /**
     * Outputs an unseekable seek map once, before the first audio or video tag is passed on.
     */
    public final void outputSeekMap() {
        if (!outputSeekMapSent) {
            output.seekMap(new SeekMap.Unseekable(-9223372036854775807L, 0L));
            outputSeekMapSent = true;
        }
    }
}
