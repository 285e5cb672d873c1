package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values in definite-length form: an identifier byte, the length, then the contents.
 */
public class Asn1Output {
    public final OutputStream out;

    public Asn1Output(OutputStream out) {
        this.out = out;
    }

    /**
     * The stream for the named encoding ("BER", "DER" or "DL"). The values written here are all
     * primitive, whose encoding is the same in each of them.
     */
    public static Asn1Output of(OutputStream out, String encoding) {
        return new Asn1Output(out);
    }

    public static int lengthOfEncoding(boolean withTag, int contentsLength) {
        return (withTag ? 1 : 0) + lengthOfLength(contentsLength) + contentsLength;
    }

    private static int lengthOfLength(int length) {
        if (length < 128) {
            return 1;
        }
        int count = 1;
        while ((length >>>= 8) != 0) {
            count++;
        }
        return count + 1;
    }

    public void writeTo(Asn1Value value, boolean withTag) throws IOException {
        value.writeTo(this, withTag);
    }

    public void writeIdentifier(boolean withTag, int tag) throws IOException {
        if (withTag) {
            out.write(tag);
        }
    }

    public void writeLength(int length) throws IOException {
        if (length < 128) {
            out.write(length);
            return;
        }
        int count = lengthOfLength(length) - 1;
        out.write(0x80 | count);
        for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
            out.write(length >> shift);
        }
    }

    public void writeEncoded(boolean withTag, int tag, byte[] contents) throws IOException {
        writeIdentifier(withTag, tag);
        writeLength(contents.length);
        out.write(contents, 0, contents.length);
    }
}
