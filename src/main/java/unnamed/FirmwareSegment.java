package unnamed;

/**
 * One fixed-size entry of a SegmentTable.
 */
public final class FirmwareSegment {
    public FirmwareSegment() {
    }
}
