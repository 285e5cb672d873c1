package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Decodes each queued input buffer in one call to decodeBytes and publishes its result as the
 * output. Two input and two output buffers are queued.
 */
public abstract class ByteArrayDecoder extends QueuedDecoder implements Decoder {
    public final String name;

    public ByteArrayDecoder(String name) {
        super(new InputBuffer[2], new OutputBuffer[2]);
        this.name = name;
        // Input buffers start at 1024 bytes.
        setInitialInputBufferSize(1024);
    }

    @Override
    public BaseInputBuffer createInputBuffer() {
        return new InputBuffer();
    }

    @Override
    public BaseOutputBuffer createOutputBuffer() {
        return new OwnedOutputBuffer(this);
    }

    @Override
    public BaseDecoderException createUnexpectedDecodeException(Throwable error) {
        return new DecoderException("Unexpected decode error", error);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public BaseDecoderException decode(
            BaseInputBuffer input, BaseOutputBuffer output, boolean reset) {
        InputBuffer inputBuffer = (InputBuffer) input;
        OutputBuffer outputBuffer = (OutputBuffer) output;
        try {
            ByteBuffer inputData = inputBuffer.data;
            // A buffer with no data fails here with NullPointerException, which is not caught
            // below.
            Objects.requireNonNull(inputData);
            outputBuffer.populate(
                    inputBuffer.timeUs,
                    decodeBytes(inputData.array(), inputData.limit(), reset),
                    inputBuffer.subsampleOffsetUs);
            // Clears the top flag bit.
            outputBuffer.flags &= 0x7fffffff;
            // Success is signalled by null. Decode failures are returned rather than thrown.
            return null;
        } catch (DecoderException decoderException) {
            return decoderException;
        }
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {}

    public abstract ChildDao decodeBytes(byte[] inputData, int inputSize, boolean reset)
            throws DecoderException;
}
