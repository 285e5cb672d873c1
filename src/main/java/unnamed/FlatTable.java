package unnamed;

public final class FlatTable extends FlatBufferTableBase {
    /**
     * Follows the reference stored in field 6 and reads the int there; 0 when the field is absent.
     */
    public int readIntField() {
        final int offset = fieldOffset(6);

        return offset != 0 ? buffer.getInt(offset + buffer.getInt(offset + position) + position) : 0;
    }
}
