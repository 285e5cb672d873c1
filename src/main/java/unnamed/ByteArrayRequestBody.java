package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.IOException;

/**
 * A request body of byteCount bytes of an array from offset.
 */
public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, offset, byteCount);
    }
}
