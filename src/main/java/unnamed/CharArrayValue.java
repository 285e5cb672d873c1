/*
 * Stores a string as a char array and encodes it as a primitive value whose content is two
 * big-endian bytes per char. encodedLength and writeTo agree on a content size of chars.length *
 * 2. Equality and hashing look only at the char contents, so two subclasses holding the same chars
 * compare equal and hash alike.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public abstract class CharArrayValue extends Asn1Value {
    /**
     * Holds the array passed in, not a copy; encoding, hashing and equality all read it directly.
     */
    public final char[] chars;

    public CharArrayValue(char[] chars) {
        Objects.requireNonNull(chars, "'string' cannot be null");
        this.chars = chars;
    }


    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Content size is two bytes per char, so five chars give 10 content bytes before any tag
        // and length header.
        return Asn1Output.lengthOfEncoding(withTag, this.chars.length * 2);
    }

    @Override
    public final int hashCode() {
        char[] chars = this.chars;
        if (chars == null) {
            return 0;
        }
        int length = chars.length;
        // Folds the chars from last to first, seeded with length + 1; for the single char 'A' (65)
        // the seed 2 becomes 2 * 257 ^ 65 = 579.
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ this.chars[length];
        }
    }

    @Override
    public final boolean valueEquals(Asn1Value other) {
        if (!(other instanceof CharArrayValue)) {
            return false;
        }
        return Arrays.equals(this.chars, ((CharArrayValue) other).chars);
    }

    @Override
    public final void writeTo(Asn1Output output, boolean withTag) throws IOException {
        int length = this.chars.length;
        output.writeIdentifier(withTag, 30);
        output.writeLength(length * 2);
        byte[] buf = new byte[8];
        // Rounds down to a multiple of four, so ten chars give blockEnd 8: two full 8-byte writes,
        // then the last two chars go out as one 4-byte write.
        int blockEnd = length & -4;
        int pos = 0;
        // Big-endian UTF-16 code units, four characters per write
        while (pos < blockEnd) {
            char c1 = this.chars[pos];
            char c2 = this.chars[pos + 1];
            char c3 = this.chars[pos + 2];
            char c4 = this.chars[pos + 3];
            pos += 4;
            buf[0] = (byte) (c1 >> 8);
            buf[1] = (byte) c1;
            buf[2] = (byte) (c2 >> 8);
            buf[3] = (byte) c2;
            buf[4] = (byte) (c3 >> 8);
            buf[5] = (byte) c3;
            buf[6] = (byte) (c4 >> 8);
            buf[7] = (byte) c4;
            output.out.write(buf, 0, 8);
        }
        if (pos < length) {
            int count = 0;
            do {
                char c = this.chars[pos];
                pos++;
                buf[count++] = (byte) (c >> 8);
                buf[count++] = (byte) c;
            } while (pos < length);
            output.out.write(buf, 0, count);
        }
    }

    @Override
    public String toString() {
        return new String(this.chars);
    }

}
