package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements ReadableSource {
    public final ReadTimeout timeout;
    public final InputStream input;

    public InputStreamSource(InputStream inputStream, ReadTimeout readTimeout) {
        this.input = inputStream;
        this.timeout = readTimeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override // unnamed.ReadableSource
    public ReadTimeout getTimeout() {
        return this.timeout;
    }

    @Override // unnamed.ReadableSource
    public long read(SegmentBuffer sink, long byteCount) throws IOException {
        ParamValidator.requireNonNull(sink, "sink");
        if (byteCount == 0) {
            return 0L;
        }
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(ParamValidator.concat("byteCount < 0: ", byteCount).toString());
        }
        try {
            this.timeout.checkDeadline();
            BufferSegment segment = sink.writableSegment(1);
            int i = (int) Math.min(byteCount, 8192 - segment.limit);
            int read = this.input.read(segment.data, segment.limit, i);
            if (read == -1) {
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
                return -1L;
            }
            segment.limit += read;
            sink.size += (long) read;
            return (long) read;
        } catch (AssertionError e) {
            if (StreamFactory.isIoFailure(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public String toString() {
        return "source(" + this.input + ')';
    }
}
