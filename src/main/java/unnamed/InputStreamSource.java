/*
 * Adapts a blocking InputStream to an okio Source. Each read checks the timeout, fills at most the
 * free tail of the sink's writable segment directly from the stream, and grows the sink's size by
 * the count read. Closing the source closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public class InputStreamSource implements Source {
    public final Timeout timeout;
    public final InputStream input;

    public InputStreamSource(InputStream inputStream, Timeout readTimeout) {
        this.input = inputStream;
        this.timeout = readTimeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override // okio.Source
    public Timeout timeout() {
        return this.timeout;
    }

    @Override // okio.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero-byte request returns 0 before the negative check and without touching the stream.
        if (byteCount == 0) {
            return 0L;
        }
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(StringBuilders.of("byteCount < 0: ").append(byteCount).toString());
        }
        try {
            this.timeout.throwIfReached();
            Segment segment = sink.writableSegment$okio(1);
            // Limits the read to the segment's free space; for example, with limit 8000 and
            // byteCount 1000, only 192 bytes are requested.
            int i = (int) Math.min(byteCount, 8192 - segment.limit);
            int read = this.input.read(segment.data, segment.limit, i);
            if (read == -1) {
                // If the segment is still empty at end of stream, it is unlinked and recycled so
                // that no empty segment stays in the sink.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return -1L;
            }
            // Both the segment limit and the sink size must grow by the bytes read, or the
            // buffer's accounting falls out of step.
            segment.limit += read;
            sink.setSize$okio(sink.size() + (long) read);
            return (long) read;
        } catch (AssertionError e) {
            // Wraps the Android getsockname AssertionError in an IOException; other assertion
            // errors are rethrown unchanged.
            if (Okio.isAndroidGetsocknameError(e)) {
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
