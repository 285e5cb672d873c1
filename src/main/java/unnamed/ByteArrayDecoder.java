/*
 * Adapts SimpleDecoder to subtitles given as raw bytes, leaving subclasses to implement only
 * decodeBytes. The superclass manages two input and two output buffers; decode runs on each queued
 * input, passes the bytes to decodeBytes and stores the resulting Subtitle in the output buffer
 * with the input's timestamp and subsample offset. Decoding failures come back as return values,
 * not thrown exceptions.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class ByteArrayDecoder extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
        implements Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
    public final String name;

    public ByteArrayDecoder(String name) {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        this.name = name;
        // Input buffers start at 1024 bytes.
        setInitialInputBufferSize(1024);
    }

    @Override
    public SubtitleInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer();
    }

    @Override
    public SubtitleOutputBuffer createOutputBuffer() {
        // The buffer is handed this decoder's releaseOutputBuffer so it can return itself to this
        // decoder.
        return new OwnedOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    public SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public SubtitleDecoderException decode(
            SubtitleInputBuffer input, SubtitleOutputBuffer output, boolean reset) {
        SubtitleInputBuffer inputBuffer = input;
        SubtitleOutputBuffer outputBuffer = output;
        try {
            ByteBuffer inputData = inputBuffer.data;
            Objects.requireNonNull(inputData);
            // The data must be a heap ByteBuffer, since array() needs a backing array; only bytes
            // up to limit are passed as input.
            outputBuffer.setContent(
                    inputBuffer.timeUs,
                    decodeBytes(inputData.array(), inputData.limit(), reset),
                    inputBuffer.subsampleOffsetUs);
            // Clears the top flag bit.
            outputBuffer.clearFlag(C.BUFFER_FLAG_DECODE_ONLY);
            // Null tells SimpleDecoder the buffer was decoded without error.
            return null;
        } catch (SubtitleDecoderException decoderException) {
            // A decodeBytes failure is handed back as the result rather than thrown.
            return decoderException;
        }
    }

    /**
     * Start time is ignored by this decoder.
     */
    public void setOutputStartTimeUs(long outputStartTimeUs) {}

    public abstract Subtitle decodeBytes(byte[] inputData, int inputSize, boolean reset)
            throws SubtitleDecoderException;
}
