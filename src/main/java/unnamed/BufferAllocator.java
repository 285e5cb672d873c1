package unnamed;

/**
 * A source of fixed-size buffer chunks that keeps freed chunks for reuse; {@link #trim()} drops
 * the kept chunks that the current target no longer needs.
 */
public interface BufferAllocator {
    void trim();
}
