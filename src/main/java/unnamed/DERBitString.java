/*
 * Builds and encodes a bit string whose stored bytes, as n reads them, begin with the count of
 * unused trailing bits. The int constructor derives content and count from a number through the
 * two helpers below, while the others take raw octets, a checked array, or the DER encoding of a g
 * value. getInstance turns objects, encodings or tagged values into instances, and n writes tag 3,
 * rewriting the last byte when its unused bits are set.
 */
package unnamed;

import java.io.IOException;

public class DERBitString
        extends d {
    public DERBitString(int n) {
        super(encodeValue(n), unusedBitCount(n));
    }

    // Little-endian bytes of the value, without the high zero bytes.
    private static byte[] encodeValue(int object) {
        if (object == 0) {
            return new byte[0];
        }
        int length = 4;
        // Trims zero bytes from the top: for 0x0180 bytes 3 and 2 are zero, so length stops at 2;
        // byte 0 is never tested, so a non-zero value keeps at least one byte.
        for (int i = 3; i >= 1 && (object & 255 << i * 8) == 0; --i) {
            --length;
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; ++i) {
            // Byte i holds bits 8i to 8i+7, so 0x0180 becomes {0x80, 0x01}.
            bytes[i] = (byte) ((object >> i * 8 & 255) << 24 >> 24);
        }
        return bytes;
    }

    // Number of trailing zero bits in the highest non-zero byte of the value.
    private static int unusedBitCount(int object) {
        int index;
        int n = 0;
        for (index = 3; index >= 0; --index) {
            if (index != 0) {
                int shifted;
                if ((shifted = object >> index * 8) == 0) continue;
                n = shifted & 255;
                break;
            }
            if (object != 0) {
                n = object & 255;
                break;
            }
        }
        if (n != 0) {
            index = 1;
            // Counts shifts until the lowest set bit leaves the byte: 0x80 needs one, giving 7,
            // and 0x01 needs eight, giving 0.
            while ((n <<= 1) % 256 != 0) {
                ++index;
            }
            return 8 - index;
        }
        return 0;
    }

    public static DERBitString getInstance(Object object) {
        if (object == null || object instanceof DERBitString) {
            return (DERBitString) object;
        }
        if (object instanceof d) {
            object = ((d) object).u();
            return (DERBitString) object;
        }
        if (object instanceof byte[]) {
            try {
                // Any failure here, including a parsed result of another type, is rethrown as
                // IllegalArgumentException.
                DERBitString bitString = (DERBitString) ((d) a0.t((byte[]) object)).u();
                return bitString;
            } catch (Exception exception) {
                throw new IllegalArgumentException("encoding error in getInstance: " + exception.toString());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + object.getClass().getName());
    }

    public static DERBitString getInstance(h0 h0Var, boolean bl) {
        a0 asn1Primitive = h0Var.A();
        if (bl || asn1Primitive instanceof DERBitString) {
            return DERBitString.getInstance(asn1Primitive);
        }
        return new DERBitString(w.x(asn1Primitive).a_4, true);
    }

    @Override
    public void n(y out, boolean withTag) throws IOException {
        byte[] bytes = a_4;
        int i = bytes[0] & 0xff;
        int n = bytes.length - 1;
        byte lastByte = bytes[n];
        byte maskedByte = (byte) (lastByte & 0xFF << i);
        // For count 3 and last byte 0xFF the masked byte is 0xF8, so the else branch runs; a last
        // byte with those bits already clear is written unchanged.
        if (lastByte == maskedByte) {
            out.i(withTag, 3, bytes);
        } else {
            // Write the last byte with its unused bits cleared.
            out.k(withTag, 3);
            // The length is the full array length, as in the unchanged path, since only the last
            // byte's value differs.
            out.g(bytes.length);
            out.a.write(bytes, 0, n);
            out.a.write(maskedByte);
        }
    }

    /**
     * @param data the octets making up the bit string.
     */
    public DERBitString(byte[] data) {
        super(data, 0);
    }

    public DERBitString(g encoding)
            throws IOException {
        super(encoding.d().k("DER"), 0);
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public int r(boolean withTag) {
        return y.e(withTag, a_4.length);
    }

    @Override
    public a0 u() {
        return this;
    }

    @Override
    public a0 v() {
        return this;
    }

    public DERBitString(byte[] data, boolean check) {
        super(data, check);
    }
}
