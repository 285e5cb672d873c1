/*
 * Decoder output buffer that holds a ByteBuffer and hands itself back to its owning pool on
 * release rather than being dropped.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.OutputBuffer;

import java.nio.ByteBuffer;

public class PooledByteBuffer extends OutputBuffer {

    public ByteBuffer buffer;
    public final OutputBuffer.Owner<PooledByteBuffer> pool;

    public PooledByteBuffer(OutputBuffer.Owner<PooledByteBuffer> pool) {
        super();
        this.pool = pool;
    }

    @Override
    public void clear() {
        super.clear();
        // The ByteBuffer may not be set yet; ByteBuffer.clear resets position and limit but leaves
        // the contents in place.
        if (buffer != null) {
            buffer.clear();
        }
    }

    /**
     * Hands this buffer back to the decoder that owns it, for reuse.
     */
    @Override
    public void release() {
        pool.releaseOutputBuffer(this);
    }
}
