package unnamed;

import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {

    /**
     * Count of the bytes received.
     */
    public long count;

    /**
     * Adds the given number of bytes to the count; -1 (end of stream) is ignored.
     *
     * @param n the count to add
     */
    public void addCount(final int n) {
        // -1 is the read() end-of-stream marker; other negative values are still added.
        if (n != -1) {
            count += n;
        }
    }
}
