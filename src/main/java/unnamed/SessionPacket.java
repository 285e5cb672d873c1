package unnamed;

public class SessionPacket extends BasePacket implements Writable {

    public static final AppLogger log = AppLoggers.forClass(SessionPacket.class);

    public final String label;
    public int sequence;
    public byte[] payload;

    /**
     * Built from a payload, the packet has an empty label.
     */
    public SessionPacket(SmbSession session, byte[] payload) {
        super(session, 6);
        this.payload = payload;
        this.label = "";
    }

    public SessionPacket(SmbSession session, String label) {
        super(session, 6);
        this.payload = PayloadDefaults.DEFAULT_PAYLOAD;
        this.label = label;
    }

    @Override
    public int encodeTrailer(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int encodeInto(byte[] dst, int dstIndex) {
        final int start = dstIndex;
        // The 24 is the byte count this method writes: 4 + 4 header bytes plus the 16 payload
        // bytes.
        Bytes.write(24L, dst, dstIndex);
        Bytes.write(sequence, dst, dstIndex + 2);
        // past the two values written above and four further bytes
        dstIndex += 4 + 4;
        // Copies exactly 16 bytes; a payload shorter than 16 throws, and any extra bytes are
        // ignored.
        System.arraycopy(payload, 0, dst, dstIndex, 16);
        dstIndex += 16;
        if (log.isDebugEnabled()) {
            log.logDebug(String.format("Closing %s (%s)", HexFormat.toHex(payload), label));
        }
        // Always 24, matching the value written at the start.
        return dstIndex - start;
    }

    @Override
    public Response createResponse(PacketContext context, BasePacket packet) {
        return new SessionResponse(context.getSession(), payload, label);
    }

    @Override
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int size() {
        return PacketUtil.alignedSize(88);
    }
}
