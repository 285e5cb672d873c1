/*
 * Holds parsing state for an element-based reader: the current state, a stack of open elements
 * with their ids and sizes, the current element's id and size, and buffers. readBytesAsLong turns
 * a few input bytes into an unsigned big-endian number.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader implements Extractor {

    public static final class OpenElement {

        public final int id;
        public final long size;

        private OpenElement(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }

    public int currentState;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<OpenElement> openElements = new ArrayDeque<>();
    public final ParsableByteArray payload = new ParsableByteArray();
    public int elementId;
    public long elementSize;

    public ExtractorOutput output;

    /**
     * Reads {@code bytes} bytes and returns them as a big-endian unsigned value.
     */
    public final long readBytesAsLong(ExtractorInput input, int bytes) throws IOException {
        byte[] scratch = this.scratch;
        int index = 0;
        input.readFully(scratch, 0, bytes);
        long value = 0L;
        for (; index < bytes; index++) {
            // The & 0xff stops a negative byte from sign-extending; e.g. bytes 0x01, 0xFF give
            // 0x1FF = 511. At most 8 bytes fit the scratch array.
            value = value << 8 | this.scratch[index] & 0xff;
        }
        return value;
    }
}
