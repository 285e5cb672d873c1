/*
 * Reads a stream while holding the two most recent source bytes back, so each byte is handed out
 * only after two more have arrived. While checkPending is set, a held pair of zero bytes ends the
 * content and is never returned. A source that runs out before that point raises EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class BomSkippingInputStream extends BufferedInput {
    public boolean ended;
    public int firstByte;
    public int secondByte;
    public boolean checkPending;

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // The bulk path runs only when the end check is off and there is room for the two held
        // bytes plus at least one new byte.
        if (!this.checkPending && len >= 3) {
            if (this.ended) {
                return -1;
            } else {
                // New bytes go after the two slots for the held pair; with len 10 and 8 bytes
                // read, 10 is returned.
                int count = this.source.read(b, off + 2, len - 2);
                if (count < 0) {
                    throw new EOFException();
                } else {
                    b[off] = (byte)this.firstByte;
                    b[off + 1] = (byte)this.secondByte;
                    this.firstByte = this.source.read();
                    this.secondByte = this.source.read();
                    if (secondByte < 0) {
                        throw new EOFException();
                    } else {
                        int total = count + 2;
                        return total;
                    }
                }
            }
        } else {
            return super.read(b, off, len);
        }
    }

    @Override
    public int read() throws IOException {
        if (this.isAtEnd()) {
            return -1;
        } else {
            // Each returned byte costs one new source byte; if the source ends before the zero
            // pair, that is an error.
            int c = this.source.read();
            if (c < 0) {
                throw new EOFException();
            } else {
                int byteToReturn = this.firstByte;
                this.firstByte = this.secondByte;
                this.secondByte = c;
                return byteToReturn;
            }
        }
    }

    // Two buffered zero bytes mark the end of the content
    public final boolean isAtEnd() {
        if (this.ended) {
            return true;
        } else {
            if (this.checkPending && this.firstByte == 0 && this.secondByte == 0) {
                this.ended = true;
                this.setEnded(true);
            }

            return this.ended;
        }
    }

    public BomSkippingInputStream(InputStream stream, int limit) throws IOException {
        super(stream, limit);
        this.ended = false;
        this.checkPending = true;
        this.firstByte = stream.read();
        this.secondByte = stream.read();

        if (this.secondByte < 0) {
            throw new EOFException();
        } else {
            // An input that begins with two zero bytes is already at its end.
            this.isAtEnd();
        }
    }
}
