/*
 * Encodes a 2-byte type, then the text in UTF-16LE, then a 2-byte zero terminator, using SMBUtil.
 */
package unnamed;

import jcifs.Encodable;
import jcifs.internal.util.SMBUtil;
import java.nio.charset.StandardCharsets;

public class LengthPrefixedString implements Encodable {
    public int type;
    public String text;

    @Override
    public int encode(byte[] buffer, int i) {
        SMBUtil.writeInt2(type, buffer, i);
        int i2 = i + 2;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_16LE);
        System.arraycopy(bytes, 0, buffer, i2, bytes.length);
        // Offset just past the text. For "ab" at i=10 the text takes 4 bytes, so the terminator
        // goes at 16 and encode returns 8.
        int length = i + (bytes.length + 2);
        SMBUtil.writeInt2(0L, buffer, length);
        return (length - i) + 2;
    }

    @Override
    public int size() {
        // Two bytes per char plus four for the type and terminator, for example 8 for "ab".
        return text.length() * 2 + 4;
    }

    public LengthPrefixedString(int i, String str, int variant) {

        if (variant != 1) {
            this.type = i;
            this.text = str;
        } else {
            this.type = i;
            this.text = str;
        }
    }

    public LengthPrefixedString(String str, int i) {
        this.text = str;
        this.type = i;
    }
}
