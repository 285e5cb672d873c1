package unnamed;

/**
 * One fixed-size entry of a SegmentTable, kept as its raw bytes.
 */
public final class FirmwareSegment {
    public final byte[] data;

    public FirmwareSegment(byte[] data) {
        this.data = data;
    }
}
