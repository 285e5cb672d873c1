/*
 * Finds a ZIP end-of-central-directory record by reading the file's tail into a little-endian
 * buffer. It scans backwards for a signature whose 16-bit comment length equals the number of
 * bytes after the record. It returns the record as a little-endian slice paired with its absolute
 * file offset, or null when no such record exists.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipUtils {
    /**
     * Throws IllegalStateException with String.valueOf of the message, so a null message becomes
     * the text null.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static Pair findEndOfCentralDirectory(RandomAccessFile in, int maxCommentSize) throws IOException {
        long fileLength = in.length();
        // 22 bytes is the size of the record with no comment, so a shorter file cannot hold one.
        if (fileLength < 22) {
            return null;
        }
        // A 1000-byte file with maxCommentSize 65535 scans 978 bytes, so the buffer holds the
        // whole file starting at offset 0.
        int scanSize = (int) Math.min(maxCommentSize, fileLength - 22);
        int maxEocdRecordSize = 22 + scanSize;
        ByteBuffer buffer = ByteBuffer.allocate(maxEocdRecordSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long eocdBufferOffset = fileLength - buffer.capacity();
        in.seek(eocdBufferOffset);
        in.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        requireLittleEndian(buffer);
        int eocdPos = -1;
        if (buffer.capacity() >= 22) {
            int offset = buffer.capacity() - 22;
            int i = 0;
            // The comment length field has 16 bits, so no candidate lies more than 65535 bytes
            // before the last possible start.
            int length = Math.min(offset, 65535);
            while (true) {
                if (i > length) {
                    break;
                }
                int index = offset - i;
                if (buffer.getInt(index) == 101010256) {
                    // The char cast reads the comment length as unsigned. For example, i = 5
                    // accepts a record that starts 27 bytes before the end of the file and whose
                    // comment length is 5.
                    char c = (char) buffer.getShort(index + 20);
                    if (c == i) {
                        eocdPos = index;
                        break;
                    }
                }
                i++;
            }
        }
        if (eocdPos == -1) {
            return null;
        }
        ((Buffer) buffer).position(eocdPos);
        // slice starts at the record and resets the byte order to big-endian, so little-endian is
        // set again on the next line.
        ByteBuffer eocd = buffer.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(eocd, eocdBufferOffset + eocdPos);
    }

    public static void requireLittleEndian(ByteBuffer bb) {
        if (bb.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }
}
