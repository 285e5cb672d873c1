package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

public final class FlatTable extends Table {
    /**
     * Follows the reference stored in field 6 and reads the int there; 0 when the field is absent.
     */
    public int readIntField() {
        final int offset = __offset(6);

        return offset != 0 ? bb.getInt(offset + bb.getInt(offset + bb_pos) + bb_pos) : 0;
    }
}
