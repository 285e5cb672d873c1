package unnamed;

import java.io.IOException;

/**
 * Wraps a {@link BufferedInput}, reporting positions and length shifted back by a fixed offset.
 */
public final class OffsetExtractorInput implements BufferedInput {

    private final BufferedInput delegate;
    private final long offset;

    public OffsetExtractorInput(BufferedInput delegate, long offset) {
        this.delegate = delegate;
        Preconditions.checkArgument(delegate.getLength() >= offset);
        this.offset = offset;
    }

    @Override
    public long getPosition() {
        return delegate.getPosition() - offset;
    }

    @Override
    public boolean peekFullyOrEnd(byte[] result, int offset, int length, boolean allowEndOfInput) throws IOException {
        return delegate.peekFullyOrEnd(result, offset, length, allowEndOfInput);
    }

    @Override
    public boolean readFullyOrEnd(byte[] result, int offset, int length, boolean allowEndOfInput) throws IOException {
        return delegate.readFullyOrEnd(result, offset, length, allowEndOfInput);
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
    public boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException {
        return delegate.skipFullyOrEnd(length, allowEndOfInput);
    }

    @Override
    public long getLength() {
        return delegate.getLength() - offset;
    }
}
