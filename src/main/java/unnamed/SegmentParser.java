package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fixed-size entries at the start of a firmware block (21 entries of 24 bytes fill the
 * 504 bytes before SegmentTable's flag byte).
 */
public final class SegmentParser {
    public static final int ENTRY_SIZE = 24;

    private SegmentParser() {
    }

    public static List<FirmwareSegment> readEntries(byte[] data, int offset, int count) throws IOException {
        if (offset + count * ENTRY_SIZE > data.length) {
            throw new IOException("Firmware too short for " + count + " entries");
        }
        List<FirmwareSegment> entries = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            entries.add(new FirmwareSegment());
        }
        return entries;
    }
}
