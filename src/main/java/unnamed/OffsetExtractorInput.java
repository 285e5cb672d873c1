/*
 * Presents a delegate ExtractorInput as if it began at a fixed byte offset. Positions, peek
 * positions and length are reported minus the offset, and retry positions passed in are shifted
 * forward by it. Reads, peeks and skips go to the delegate unchanged, so both objects share one
 * read position.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Wraps a {@link BufferedInput}, reporting positions and length shifted back by a fixed offset.
 */
public final class OffsetExtractorInput implements ExtractorInput {

    private final ExtractorInput delegate;
    private final long offset;

    /**
     * The delegate must already be at or past offset, so a position reported right after
     * construction is never negative.
     */
    public OffsetExtractorInput(ExtractorInput delegate, long offset) {
        this.delegate = delegate;
        Preconditions.checkArgument(delegate.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getPosition() {
        // For example, a delegate at 1000 with offset 200 reports 800.
        return delegate.getPosition() - offset;
    }

    @Override
    public boolean peekFully(byte[] result, int offset, int length, boolean allowEndOfInput) throws IOException {
        // Here offset is the array parameter, which hides the field, so it goes to the delegate
        // unshifted, as in every read, peek and skip method.
        return delegate.peekFully(result, offset, length, allowEndOfInput);
    }

    @Override
    public boolean readFully(byte[] result, int offset, int length, boolean allowEndOfInput) throws IOException {
        return delegate.readFully(result, offset, length, allowEndOfInput);
    }

    @Override
    public void readFully(byte[] result, int offset, int length) throws IOException {
        delegate.readFully(result, offset, length);
    }

    @Override
    public int read(byte[] result, int offset, int length) throws IOException {
        return delegate.read(result, offset, length);
    }

    @Override
    public void resetPeekPosition() {
        delegate.resetPeekPosition();
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        delegate.advancePeekPosition(length);
    }

    @Override
    public long getPeekPosition() {
        // Shifted like getPosition, so a peek 16 bytes ahead of delegate position 1000 with offset
        // 200 shows as 816.
        return delegate.getPeekPosition() - offset;
    }

    @Override
    public void peekFully(byte[] result, int offset, int length) throws IOException {
        delegate.peekFully(result, offset, length);
    }

    @Override
    public void skipFully(int i) throws IOException {
        delegate.skipFully(i);
    }

    @Override
    public int peek(byte[] target, int offset, int length) throws IOException {
        return delegate.peek(target, offset, length);
    }

    @Override
    public int skip(int i) throws IOException {
        return delegate.skip(i);
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        return delegate.skipFully(length, allowEndOfInput);
    }

    @Override
    public long getLength() {
        // For example, a delegate length of 5000 with offset 200 is reported as 4800.
        return delegate.getLength() - offset;
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        return delegate.advancePeekPosition(length, allowEndOfInput);
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        // The inverse of getPosition: relative position 800 with offset 200 becomes delegate
        // position 1000.
        delegate.setRetryPosition(position + offset, e);
    }
}
