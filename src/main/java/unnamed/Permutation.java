/*
 * Holds a permutation of 0..N-1 in p and converts it to and from a byte encoding. The constructor
 * decodes the count and the entries, then rejects any entry that is out of range or repeated, so a
 * decoded p lists each of 0..N-1 exactly once. toBytes writes the same layout back, so decoding
 * its output gives an equal Permutation when p came from the constructor. equals and hashCode both
 * work on the contents of p.
 */
package unnamed;

import org.bouncycastle.pqc.legacy.math.linearalgebra.IntegerFunctions;
import org.bouncycastle.pqc.legacy.math.linearalgebra.LittleEndianConversions;
import org.bouncycastle.util.Arrays;

/**
 * Permutation of 0..N-1. Encoding: a 4-byte count N, then N entries of IntegerFunctions.ceilLog256(N-1)
 * bytes each, lowest byte first.
 */
public class Permutation
{
    public int[] p;

    /**
     * Base constructor.
     *
     * @param encoding encoding of the permutation
     */
    public Permutation(byte[] encoding)
    {
        // At least one byte must follow the 4-byte count, so an encoding of 4 or fewer bytes fails
        // here.
        if (encoding.length <= 4)
        {
            throw new IllegalArgumentException("invalid encoding");
        }

        // OS2IP reads the first four bytes, low byte first, as the count N.
        int N = LittleEndianConversions.OS2IP(encoding, 0);
        int itemLength = IntegerFunctions.ceilLog256(N - 1);
        // The length must match exactly; if ceilLog256 gives 1, N=3 needs 4+3=7 bytes, and extra
        // or missing bytes fail.
        if (encoding.length != 4 + N * itemLength)
        {
            throw new IllegalArgumentException("invalid encoding");
        }

        p = new int[N];
        for (int i = 0; i < p.length; i++)
        {
            int offset = 4 + i * itemLength;
            int d = 0;
            // Entry bytes combine low byte first. With itemLength 2, the bytes 0x02 0x01 give
            // 0x0102, which is 258.
            for (int j = itemLength - 1; j >= 0; j--)
            {
                d |= (encoding[offset + j] & 0xff) << (8 * j);
            }
            p[i] = d;
        }
        boolean ok = true;
        // s marks values already seen. For N=3, the entries 0,1,1 fail at the second 1, and an
        // entry of 3 fails the range test.
        boolean[] s = new boolean[N];
        for (int i = 0; i < p.length; i++)
        {
            if (p[i] < 0 || p[i] >= p.length)
            {
                ok = false;
                break;
            }

            if (s[p[i]])
            {
                ok = false;
                break;
            }
            s[p[i]] = true;
        }

        if (!ok)
        {
            throw new IllegalArgumentException("invalid encoding");
        }
    }

    /**
     * Convert to bytes.
     *
     * @return encoding of this permutation
     */
    public byte[] toBytes()
    {
        int N = p.length;
        int itemLength = IntegerFunctions.ceilLog256(N - 1);
        byte[] r = new byte[4 + N * itemLength];
        LittleEndianConversions.I2OSP(N, r, 0);
        for (int i = 0; i < p.length; i++)
        {
            int d = p[i];
            int offset = 4 + i * itemLength;
            for (int j = itemLength - 1; j >= 0; j--)
            {
                // The byte cast keeps the low 8 bits of each shifted value, so entry 258 with
                // itemLength 2 is written as 0x02 then 0x01.
                r[offset + j] = (byte) (d >>> (8 * j));
            }
        }
        return r;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Permutation))
        {
            return false;
        }
        // Two permutations are equal when their p arrays hold the same values in the same order.
        // hashCode hashes the same contents, which keeps it consistent with equals.
        return Arrays.areEqual(p, ((Permutation) obj).p);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(p);
    }

    @Override
    public String toString()
    {
        // Builds text such as [2, 0, 1] from the entries in order.
        String r = "[" + p[0];
        for (int i = 1; i < p.length; i++)
        {
            r += ", " + p[i];
        }
        return r + "]";
    }
}
