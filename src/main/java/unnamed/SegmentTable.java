/*
 * Reads firmware segment entries through SegmentParser and sets enabled only when byte 504 equals
 * 1; shorter arrays throw an index exception.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SegmentTable {
    public final boolean enabled;
    public final List<FirmwareSegment> entries;

    public SegmentTable(byte[] firmware) throws IOException {
        entries = new ArrayList<>(SegmentParser.readEntries(firmware, 0, 21));
        enabled = firmware[504] == 1;
    }
}
