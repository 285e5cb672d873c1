package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * An ogg bitstream page header.
 */
public final class OggPageHeader {

    public int version;
    public int headerSize;
    public int bodySize;
    public long granulePosition;
    public int pageSegmentCount;

    /**
     * Lacing values for the frame.
     */
    public final int[] segmentSizes = new int[255];

    // Buffer for storing header bytes.
    public final ParsableByteArray buffer = new ParsableByteArray(255);

    /**
     * Attempts to populate the header fields of the instance using the provided {@link ExtractorInput},
     * returning whether the population succeeded or failed.
     *
     * @param input     The {@link ExtractorInput} from which data should be peeked.
     * @param quiet     If {@code true}, invalid data will cause the method to return {@code false}. If (@code false),
     *                  a {@link ParserException} will be thrown
     * @return {@code true} if the header was read successfully. {@code false} otherwise.
     * @throws IOException If reading data fails.
     */
    public boolean readPageHeader(ExtractorInput input, boolean quiet)
            throws IOException {
        // The reset is required because bodySize is summed over segments, not assigned.
        reset();
        // Read the capture_pattern and other header fields.
        buffer.reset(27);
        // The 27 fixed bytes are read first. A short read or a wrong capture pattern returns false
        // even when quiet is false.
        if (!ExtractorUtil.peekFullyQuietly(input, buffer.getData(), 0, 27, quiet)
                || buffer.readUnsignedInt() != 0x4f676753) {
            return false;
        }
        // The stream revision byte must be zero.
        if (buffer.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw new ParserException("unsupported bit stream revision");
        }
        version = buffer.readUnsignedByte();

        granulePosition = buffer.readLittleEndianLong();
        buffer.readLittleEndianUnsignedInt();
        buffer.readLittleEndianUnsignedInt();
        buffer.readLittleEndianUnsignedInt();
        pageSegmentCount = buffer.readUnsignedByte();
        // Counts the 27 fixed bytes plus one lacing byte per segment, so 3 segments give 30.
        headerSize = 27 + pageSegmentCount;

        // Read the lacing_values field.
        buffer.reset(pageSegmentCount);
        if (!ExtractorUtil.peekFullyQuietly(input, buffer.getData(), 0, pageSegmentCount, quiet)) {
            return false;
        }

        // Each lacing value is 0 to 255, so bodySize is at most 255 × 255 = 65025.
        for (int i = 0; i < pageSegmentCount; i++) {
            segmentSizes[i] = buffer.readUnsignedByte();
            bodySize += segmentSizes[i];
        }

        return true;
    }

    /**
     * Resets the header state such that it is ready to be populated by a call to {@link
     * #readPageHeader(ExtractorInput, boolean)}.
     */
    public void reset() {
        version = 0;
        granulePosition = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Skip to the next page. Searches for a page stream starting at {@code input}'s current
     * position.
     * <p>
     * If a page is found, {@code input}'s position is moved to the header of the next page. If no page
     * is found, {@code input}'s position is moved to the end of the search.
     * </p>
     *
     * @param input      The input to skip to the next page.
     * @param limit      The limit up to which the search should take place, or -1 for no limit.
     * @return Whether an next page was found.
     * @throws IOException If peeking/reading from the input fails.
     */
    public boolean skipToNextPage(ExtractorInput input, long limit)
            throws IOException {
        // Fails unless input.getPosition() and input.getPeekPosition() agree on entry.
        Preconditions.checkArgument(input.getPosition() == input.getPeekPosition());

        buffer.reset(4);
        // Advances one byte at a time, so a pattern at any offset is found. With limit 100, the
        // last 4-byte window starts at 95.
        while ((limit == -1L || input.getPosition() + 4 < limit)
                && ExtractorUtil.peekFullyQuietly(input, buffer.getData(), 0, 4, true)) {
            buffer.setPosition(0);
            if (buffer.readUnsignedInt() == 0x4f676753) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // We didn't find the page. Skip to the end of the search.
        while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
        }

        return false;
    }

}
