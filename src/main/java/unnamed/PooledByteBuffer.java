package unnamed;

import java.nio.ByteBuffer;

public class PooledByteBuffer extends OutputBuffer {

    public ByteBuffer buffer;
    public final Pool<PooledByteBuffer> pool;

    public PooledByteBuffer(Pool<PooledByteBuffer> pool) {
        super();
        this.pool = pool;
    }

    @Override
    public void reset() {
        // The buffer may still be null here; when present it is cleared for reuse.
        position = 0;
        if (buffer != null) {
            buffer.clear();
        }
    }

    /**
     * Requires the pool to be a BufferDecoder; any other pool throws ClassCastException.
     */
    @Override
    public void returnToPool() {
        ((BufferDecoder) pool).recycle(this);
    }
}
