package unnamed;

/**
 * Both constructors use tag 6. The int form packs four bytes starting at offset 0.
 */
public class TypedBytes extends TaggedBytes {
    public TypedBytes(int value) {
        super(6, toBytes(value));
    }

    public TypedBytes(byte[] data) {
        super(6, data);
    }

    private static byte[] toBytes(int value) {
        byte[] data = new byte[4];
        ByteUtil.putInt(value, data, 0);
        return data;
    }
}
