/*
 * Holds an object identifier both as a dotted decimal string and as its base-128 content bytes.
 * The constructor decodes bytes into the string, and getEncoded can rebuild bytes from the string
 * with writeBase128 or writeBigBase128. Equality and hashing use only the string, while writeTo
 * and encodedLength both use the bytes from getEncoded under identifier 13.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.util.Arrays;

public class ObjectIdentifier extends Asn1Value {
    public final String oidString;
    public byte[] encoded = null;

    public ObjectIdentifier(byte[] ba, boolean clone) {
        StringBuffer objId = new StringBuffer();
        long value = 0;
        BigInteger bigValue = null;
        boolean first = true;

        // Each byte adds its low 7 bits and a clear high bit ends the arc: 0x2A 0x86 0x48 give 42,
        // then (6 << 7) + 72 = 840, so "42.840". Every arc is appended as decoded, the first
        // included. An empty array yields "", and a final byte with its high bit set leaves an arc
        // that is never appended.
        for (int i = 0; i != ba.length; i++) {
            int b = ba[i] & 0xff;

            // Up to this bound, the value plus 7 more bits fits in 56 bits, so the next shift by 7
            // stays inside a positive long; past it the arc continues in BigInteger.
            if (value <= 0xffffffffffff80L) {
                value += (b & 0x7f);
                if ((b & 0x80) == 0) {             // end of number reached
                    if (first) {
                        first = false;
                    } else {
                        objId.append('.');
                    }

                    objId.append(value);
                    value = 0;
                } else {
                    value <<= 7;
                }
            } else {
                if (bigValue == null) {
                    bigValue = BigInteger.valueOf(value);
                }
                bigValue = bigValue.or(BigInteger.valueOf(b & 0x7f));
                if ((b & 0x80) == 0) {
                    if (first) {
                        first = false;
                    } else {
                        objId.append('.');
                    }

                    objId.append(bigValue);
                    value = 0;
                    bigValue = null;
                } else {
                    bigValue = bigValue.shiftLeft(7);
                }
            }
        }

        this.oidString = objId.toString();
        this.encoded = clone ? Arrays.clone(ba) : ba;
    }

    /**
     * Synchronized so the lazy rebuild runs once while encoded is null; the stored array itself is
     * returned.
     */
    public final synchronized byte[] getEncoded() {
        if (encoded == null) {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            int index = 0;

            while (index != -1) {
                String token;
                int end = oidString.indexOf('.', index);
                if (end == -1) {
                    token = oidString.substring(index);
                    index = -1;
                } else {
                    token = oidString.substring(index, end);
                    index = end + 1;
                }

                // Up to 18 digits always fits a long, whose maximum has 19; longer arcs go through
                // BigInteger.
                if (token.length() <= 18) {
                    writeBase128(bOut, Long.parseLong(token));
                } else {
                    writeBigBase128(bOut, new BigInteger(token));
                }
            }

            encoded = bOut.toByteArray();
        }
        return encoded;
    }

    /**
     * Scans from the end back to start, counting digits per arc: each dot needs a digit after it,
     * and an arc of two or more digits cannot begin with 0. So "1.2" passes, while "1..2", "1.02",
     * ".1" and "" fail.
     */
    public static boolean isValidOid(String oidString, int start) {
        int digitCount = 0;
        for (int i = oidString.length() - 1; i >= start; --i) {
            switch (oidString.charAt(i)) {
                case '.':
                    if (digitCount == 0 || (digitCount > 1 && oidString.charAt(i + 1) == '0')) {
                        return false;
                    }
                    digitCount = 0;
                    break;
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    digitCount++;
                    break;
                default:
                    return false;
            }
        }
        return digitCount != 0 && (digitCount <= 1 || oidString.charAt(start) != '0');
    }

    public static void writeBase128(ByteArrayOutputStream out, long id) {
        byte[] byteAccu = new byte[9];
        // Fills a 9-byte buffer from the end, enough for the 63 bits of a non-negative long; the
        // last byte has its high bit clear and each earlier one has it set, so 840 becomes 0x86
        // 0x48.
        byteAccu[8] = (byte) ((int) (id & 0x7f));
        int pos = 8;
        while (id >= 128L) {
            id >>= 7;
            byteAccu[--pos] = (byte) ((id & 0x7f) | 0x80);
        }
        out.write(byteAccu, pos, byteAccu.length - pos);
    }

    public static void writeBigBase128(ByteArrayOutputStream out, BigInteger id) {
        int bitsToWrite = id.bitLength();
        // Rounds the bit length up to 7-bit groups: 840 has 10 bits, so 2 bytes, giving 0x86 0x48;
        // zero has bit length 0 and is written as one 0 byte.
        int bytesNeeded = (bitsToWrite + 6) / 7;
        if (bytesNeeded == 0) {
            out.write((byte) 0);
        } else {
            byte[] ba = new byte[bytesNeeded];
            int i = bytesNeeded - 1;
            for (int i2 = i; i2 >= 0; i2--) {
                // Every byte gets the high bit here; the line after the loop clears it on the last
                // byte only.
                ba[i2] = (byte) (id.intValue() | 128);
                id = id.shiftRight(7);
            }
            ba[i] = (byte) (ba[i] & 0x7f);
            out.write(ba, 0, ba.length);
        }
    }

    @Override
    public String toString() {
        return oidString;
    }

    @Override
    public int hashCode() {
        return oidString.hashCode();
    }

    @Override
    public boolean valueEquals(Asn1Value other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectIdentifier)) {
            return false;
        }
        ObjectIdentifier id = (ObjectIdentifier) other;
        return this.oidString.equals(id.oidString);
    }

    @Override
    public void writeTo(Asn1Output output, boolean forAsn1) throws IOException {
        output.writeEncoded(forAsn1, 13, this.getEncoded());
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean forAsn1) {
        return Asn1Output.lengthOfEncoding(forAsn1, this.getEncoded().length);
    }
}
