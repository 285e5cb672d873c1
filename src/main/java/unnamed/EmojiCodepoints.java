/*
 * Reads one emoji record out of the FlatTable in metadata.a. getRootTable positions a per-thread
 * entry on the record at this index, and each getter then reads a field slot of that entry: 4 for
 * the id, 14 for the flags and 16 for the codepoint vector. A getter returns 0 when its slot's
 * offset is 0. Because the entry is shared per thread, the next getRootTable call on the same
 * thread moves a table that an earlier call returned.
 */
package unnamed;

public class EmojiCodepoints {

    public static final ThreadLocal<EmojiMetadataEntry> threadLocalBuffer = new ThreadLocal();

    public final int index;

    public final androidx.emoji2.text.g metadata;

    public volatile int generation = 0;

    public int getCodepointCount() {
        FlatTable table = this.getRootTable();
        int offset = table.offset(16);
        // The slot holds a relative offset to the vector; adding it to the slot position gives the
        // vector start, whose first int is the element count.
        return offset != 0 ? table.buffer.getInt(table.buffer.getInt(offset + table.position) + (offset + table.position)) : 0;
    }

    public int getCodepoint(int index) {
        FlatTable table = this.getRootTable();
        int offset = table.offset(16);
        // Elements follow the count as 4-byte ints, so index 2 is read at start + 4 + 8.
        return offset != 0 ? table.buffer.getInt(table.buffer.getInt(offset + table.position) + (offset + table.position) + 4 + (index * 4)) : 0;
    }

    public short getFlags() {
        FlatTable table = this.getRootTable();
        int offset = table.offset(14);
        return offset != 0 ? table.buffer.getShort(offset + table.position) : 0;
    }

    public int getId() {
        FlatTable table = this.getRootTable();
        int offset = table.offset(4);
        return offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
    }

    // Reuses one entry per thread and points it at this emoji's record.
    public final EmojiMetadataEntry getRootTable() {

        ThreadLocal<EmojiMetadataEntry> threadLocal = EmojiCodepoints.threadLocalBuffer;

        EmojiMetadataEntry emojiMetadataList = threadLocal.get();


        if (emojiMetadataList == null) {
            emojiMetadataList = new EmojiMetadataEntry();
            threadLocal.set(emojiMetadataList);
        }

        FlatTable metadata = this.metadata.a;

        final int index = this.index;

        int offset = metadata.offset(6);
        if (offset != 0) {
            // Slot 6 of the metadata table leads to a vector of relative offsets; entry i sits at
            // vector start + 4 + 4*i, and adding the int stored there to that position gives the
            // record's start.
            int off1 = (metadata.buffer.getInt(offset + metadata.position) + (offset + metadata.position) + 4) + index * 4;
            emojiMetadataList.reset(metadata.buffer.getInt(off1) + off1, metadata.buffer);
        }

        return emojiMetadataList;
    }

    public EmojiCodepoints(final androidx.emoji2.text.g metadata, final int index) {
        this.metadata = metadata;
        this.index = index;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();

        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(this.getId()));
        sb.append(", codepoints:");

        for (int size = this.getCodepointCount(), i = 0; i < size; ++i) {

            sb.append(Integer.toHexString(this.getCodepoint(i)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
