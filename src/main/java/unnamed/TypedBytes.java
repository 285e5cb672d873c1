/*
 * NTLMSSP AV pair of type 6, whose value is either the given bytes or an int written into four
 * bytes by SMBUtil.writeInt4.
 */
package unnamed;

import jcifs.internal.util.SMBUtil;
import jcifs.ntlmssp.av.AvPair;

public class TypedBytes extends AvPair {
    public TypedBytes(int value) {
        super(6, toBytes(value));
    }

    public TypedBytes(byte[] data) {
        super(6, data);
    }

    private static byte[] toBytes(int value) {
        byte[] data = new byte[4];
        SMBUtil.writeInt4(value, data, 0);
        return data;
    }
}
