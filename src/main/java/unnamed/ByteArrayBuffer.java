/*
 * Implements a Jetty buffer over one fixed byte array, where the readable bytes lie between the
 * get index and the put index and an optional mark sits before them. Constructors either allocate
 * the array, wrap a caller's array without copying it, or encode a string. Reads, peeks and pokes
 * work on the array directly. compact slides unread bytes to the front to reclaim room for
 * readFrom. hashCode and both equality methods fold ASCII lowercase letters, and hashCode caches
 * its result for the current get and put indexes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.jetty.io.AbstractBuffer;
import org.eclipse.jetty.io.Buffer;
import org.eclipse.jetty.util.StringUtil;

public class ByteArrayBuffer
extends AbstractBuffer {
    /**
     * Read once from a system property, defaulting to 131072; writeTo splits any larger write into
     * chunks of this size, and a value of zero or less turns chunking off.
     */
    public static final int MAX_WRITE_SIZE = Integer.getInteger("org.eclipse.jetty.io.ByteArrayBuffer.MAX_WRITE", 131072);
    /**
     * The array is final, so capacity never changes; the array-taking constructors keep the
     * caller's reference, so the caller's later writes show through.
     */
    public final byte[] bytes;

    public ByteArrayBuffer(int n) {
        // Delegates with offset 0 and length 0, which gives an empty buffer of n bytes with access
        // value 2.
        this(new byte[n], 0, 0, 2);
        this.setPutIndex(0);
    }

    public ByteArrayBuffer(int n, int n2, boolean bl) {
        // n sets the capacity, n2 is stored as the access value and the flag goes to the base
        // constructor; the buffer starts empty.
        super(2, bl);
        this.bytes = new byte[n];
        this.setPutIndex(0);
        this._get = 0;
        this._hash = 0;
        this._access = n2;
    }

    public ByteArrayBuffer(String string) {
        super(2, false);
        // The whole encoded array is readable, and the source string is kept in _string alongside
        // the bytes.
        this.bytes = StringUtil.getBytes(string);
        this.setGetIndex(0);
        this.setPutIndex(this.bytes.length);
        this._access = 0;
        this._string = string;
    }

    public ByteArrayBuffer(String string, String charsetName) throws UnsupportedEncodingException {
        super(2, false);
        // Throws UnsupportedEncodingException when charsetName is not a known charset; otherwise
        // the setup matches the single-argument string constructor.
        this.bytes = string.getBytes(charsetName);
        this.setGetIndex(0);
        this.setPutIndex(this.bytes.length);
        this._access = 0;
        this._string = string;
    }

    public ByteArrayBuffer(byte[] byArray, int n, int n2, int n3) {
        super(2, false);
        this.bytes = byArray;
        // n is the offset and n2 the length of the readable region, so the put index is their sum;
        // for example, offset 4 and length 10 give get 4 and put 14.
        this.setPutIndex(n2 + n);
        this._get = n;
        this._hash = 0;
        this._access = n3;
    }

    public ByteArrayBuffer(byte[] byArray, int n, int n2, int n3, boolean bl) {
        super(2, bl);
        this.bytes = byArray;
        this.setPutIndex(n2 + n);
        this._get = n;
        this._hash = 0;
        this._access = n3;
    }

    @Override
    public byte[] array() {
        return this.bytes;
    }

    @Override
    public int capacity() {
        return this.bytes.length;
    }

    @Override
    public void compact() {
        // Compaction rewrites the array, so a read-only buffer refuses it.
        if (this.isReadOnly()) {
            throw new IllegalStateException("READONLY");
        }
        // Keeps bytes from the mark onward when a mark is set, and from the get index when the
        // mark is negative.
        int n = this._mark;
        if (n < 0) {
            n = this._get;
        }
        // A start of 0 means the data already begins at the front, so nothing moves; for example,
        // mark -1, get 5 and put 12 copy 7 bytes to index 0 and leave get 0 and put 7.
        if (n > 0) {
            int n2 = this._put - n;
            if (n2 > 0) {
                byte[] byArray = this.bytes;
                System.arraycopy(byArray, n, byArray, 0, n2);
            }
            int n3 = this._mark;
            // When the mark is positive it was the start point, so it becomes 0, which keeps it on
            // the same byte after the shift.
            if (n3 > 0) {
                this._mark = n3 - n;
            }
            this.setGetIndex(this._get - n);
            this.setPutIndex(this._put - n);
        }
    }

    // Compares the readable bytes, ignoring the case of ASCII letters
    @Override
    public boolean equalsIgnoreCase(Buffer buffer) {
        if (buffer == this) {
            return true;
        }
        if (buffer == null || buffer.length() != this.length()) {
            return false;
        }
        // When both buffers hold a nonzero cached hash and the hashes differ, the contents cannot
        // match ignoring case, because hashCode folds case the same way; the method then returns
        // false without comparing bytes.
        int n = this._hash;
        if (n != 0 && buffer instanceof ByteArrayBuffer) {
            int n2 = ((ByteArrayBuffer) buffer)._hash;
            if (n2 != 0 && n != n2) {
                return false;
            }
        }
        // The lengths are already equal, so walking this buffer down from _put and the other
        // buffer down from its put index keeps the two positions aligned.
        int start = this._get;
        int other = buffer.putIndex();
        byte[] array = buffer.array();
        // When the other buffer exposes no array, each byte is read through peek; otherwise the
        // loop below reads the array directly.
        if (array == null) {
            for (int i = this._put; i-- > start; ) {
                int n3 = this.bytes[i];
                other--;
                int n4 = buffer.peek(other);
                if (n3 != n4) {
                    // Letters are folded only after a mismatch, and only a to z become A to Z; for
                    // example, 'a' (97) becomes 65, which is 'A', and any other byte must match
                    // exactly.
                    if (97 <= n3 && n3 <= 122) {
                        n3 = (byte) (n3 - 97 + 65);
                    }
                    if (97 <= n4 && n4 <= 122) {
                        n4 = (byte) (n4 - 97 + 65);
                    }
                    if (n3 != n4) {
                        return false;
                    }
                }
            }
            return true;
        }
        for (int i = this._put; i-- > start; ) {
            int n3 = this.bytes[i];
            other--;
            int n4 = array[other];
            if (n3 != n4) {
                if (97 <= n3 && n3 <= 122) {
                    n3 = (byte) (n3 - 97 + 65);
                }
                if (97 <= n4 && n4 <= 122) {
                    n4 = (byte) (n4 - 97 + 65);
                }
                if (n3 != n4) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public byte get() {
        // Returns the byte at the get index and advances the index; it does not check against the
        // put index.
        return this.bytes[this._get++];
    }

    @Override
    public byte peek(int n) {
        // Reads at an absolute index and moves no index.
        return this.bytes[n];
    }

    @Override
    public int peek(int n, byte[] byArray, int n2, int n3) {
        // The copy is clipped to the array's capacity, not to the put index; for example, capacity
        // 10, n 8 and n3 5 copy 2 bytes.
        if (n + n3 > this.bytes.length) {
            n3 = this.bytes.length - n;
            if (n3 == 0) {
                return -1;
            }
        }
        // Returns -1 when clipping leaves nothing to copy or the requested length is negative.
        if (n3 < 0) {
            return -1;
        }
        System.arraycopy(this.bytes, n, byArray, n2, n3);
        return n3;
    }

    // Case-insensitive hash over the readable bytes, cached for the current indexes
    @Override
    public int hashCode() {
        // Recomputes when no hash is cached or when get or put has moved since _hashGet and
        // _hashPut were recorded. Bytes are walked from put down to get, and each byte folded to
        // uppercase is added as hash*31+b, so "a" and "A" both hash to 65.
        if (this._hash == 0 || this._hashGet != this._get || this._hashPut != this._put) {
            this._hash = 0;
            int n = this._get;
            int n2 = this._put;
            while (n2 > n) {
                n2--;
                int by = this.bytes[n2];
                if (97 <= by && by <= 122) {
                    by = (byte) (by - 97 + 65);
                }
                this._hash = this._hash * 31 + by;
            }
            // A result of 0 is stored as -1, because 0 marks the hash as not computed.
            if (this._hash == 0) {
                this._hash = -1;
            }
            this._hashGet = this._get;
            this._hashPut = this._put;
        }
        return this._hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object != null && object instanceof Buffer) {
            // A case-insensitive buffer is compared with equalsIgnoreCase, so this buffer and a
            // ByteArrayBufferView give the same answer whichever side calls equals.
            if (object instanceof Buffer.CaseInsensitve) {
                return this.equalsIgnoreCase((Buffer) object);
            }
            Buffer buffer = (Buffer) object;
            if (buffer.length() != this.length()) {
                return false;
            }
            int n = this._hash;
            if (n != 0 && object instanceof ByteArrayBuffer) {
                int n2 = ((ByteArrayBuffer) object)._hash;
                if (n2 != 0 && n != n2) {
                    return false;
                }
            }
            // Compares byte for byte, exactly, from the ends backward, reading the other buffer
            // through peek.
            int start = this._get;
            int other = buffer.putIndex();
            int n3 = this._put;
            while (n3 > start) {
                n3--;
                other--;
                if (this.bytes[n3] != buffer.peek(other)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int poke(int n, Buffer buffer) {
        // Clears the cached hash and writes the other buffer's readable bytes at absolute index n,
        // clipped to the capacity; the put index is not moved.
        this._hash = 0;
        int n3 = buffer.length();
        if (n + n3 > this.bytes.length) {
            n3 = this.bytes.length - n;
        }
        byte[] byArray = buffer.array();
        if (byArray != null) {
            // Copies straight from the other array, starting at its get index.
            System.arraycopy(byArray, buffer.getIndex(), this.bytes, n, n3);
            return n3;
        }
        int n2 = buffer.getIndex();
        int n4 = 0;
        while (n4 < n3) {
            this.bytes[n] = buffer.peek(n2);
            ++n4;
            ++n;
            ++n2;
        }
        return n3;
    }

    @Override
    public void poke(int n, byte by) {
        // Writes one byte at an absolute index and moves no index.
        this.bytes[n] = by;
    }

    @Override
    public int poke(int n, byte[] byArray, int n2, int n3) {
        // Clips the copy to the capacity; for example, capacity 10, n 7 and n3 5 copy 3 bytes and
        // return 3.
        this._hash = 0;
        int n4 = n3;
        if (n + n3 > this.bytes.length) {
            n4 = this.bytes.length - n;
        }
        System.arraycopy(byArray, n2, this.bytes, n, n4);
        return n4;
    }

    @Override
    public int readFrom(InputStream inputStream, int n) throws IOException {
        // A negative n or one larger than the free space means "fill the free space after put".
        if (n < 0 || n > this.space()) {
            n = this.space();
        }
        int n3 = this._put;
        int n4 = 0;
        int n2 = n;
        int n5 = 0;
        // The put index moves after each chunk. The loop stops when n bytes are read, at end of
        // stream, or when available() reports nothing, so it waits on a blocking read at most
        // once. For example, with 100 bytes free, a read of 40 followed by available 0 returns 40.
        while (n4 < n) {
            n5 = inputStream.read(this.bytes, n3, n2);
            if (n5 < 0) {
                break;
            }
            if (n5 > 0) {
                n3 += n5;
                n4 += n5;
                n2 -= n5;
                this.setPutIndex(n3);
            }
            if (inputStream.available() <= 0) {
                break;
            }
        }
        // Returns -1 only when the stream ended before any byte arrived.
        if (n5 < 0 && n4 == 0) {
            return -1;
        }
        return n4;
    }

    @Override
    public int space() {
        // Counts only the room after put; bytes already consumed before get are not reclaimed
        // until compact.
        return this.bytes.length - this._put;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        int n = this.length();
        int n2 = MAX_WRITE_SIZE;
        // A length over the chunk size is written in slices; for example, 300000 bytes with the
        // default size go out as 131072, 131072 and 37856.
        if (n2 > 0 && n > n2) {
            int offset = this._get;
            while (n > 0) {
                int n3 = Math.min(MAX_WRITE_SIZE, n);
                outputStream.write(this.bytes, offset, n3);
                offset += n3;
                n -= n3;
            }
        } else {
            outputStream.write(this.bytes, this._get, n);
        }
        // After writing, a mutable buffer is cleared; an immutable one is left as it is.
        if (!this.isImmutable()) {
            this.clear();
        }
    }

    /**
     * Marks the buffer as case-insensitive, so its own equals and a plain ByteArrayBuffer's equals
     * both ignore ASCII letter case.
     */
    public static class ByteArrayBufferView
    extends ByteArrayBuffer
    implements Buffer.CaseInsensitve {
        public ByteArrayBufferView(String string2) {
            super(string2);
        }

        public ByteArrayBufferView(byte[] byArray, int n, int n2, int n3) {
            super(byArray, n, n2, n3);
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof Buffer && this.equalsIgnoreCase((Buffer) object);
        }
    }
}
