package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Play Core's data source base (not served): a source of a known length that opens
 * a stream over a byte range of itself.
 */
public abstract class DataSource implements Closeable {

    public abstract long getLength();

    /**
     * Opens a stream over length bytes starting at position.
     */
    public abstract InputStream openStream(long position, long length) throws IOException;
}
