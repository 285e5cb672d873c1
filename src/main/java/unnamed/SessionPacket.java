/*
 * Builds an SMB2 request whose body is a fixed header followed by a 16-byte file identifier, and
 * pairs it with an Smb2CloseResponse that gets the same identifier and label. The identifier comes
 * from a constructor or a later setFileId call.
 */
package unnamed;

import jcifs.CIFSContext;
import jcifs.Configuration;
import jcifs.internal.smb2.RequestWithFileId;
import jcifs.internal.smb2.ServerMessageBlock2Request;
import jcifs.internal.smb2.Smb2Constants;
import jcifs.internal.smb2.create.Smb2CloseResponse;
import jcifs.internal.util.SMBUtil;
import jcifs.util.Hexdump;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionPacket extends ServerMessageBlock2Request<Smb2CloseResponse> implements RequestWithFileId {

    public static final Logger log = LoggerFactory.getLogger(SessionPacket.class);

    public final String label;
    public int sequence;
    public byte[] payload;

    public SessionPacket(Configuration session, byte[] payload) {
        super(session, 6);
        this.payload = payload;
        // With raw identifier bytes, the label used in debug output and the response is empty.
        this.label = "";
    }

    public SessionPacket(Configuration session, String label) {
        super(session, 6);
        // Starts with the unspecified file id until setFileId supplies the real one.
        this.payload = Smb2Constants.UNSPECIFIED_FILEID;
        this.label = label;
    }

    @Override
    public int readBytesWireFormat(byte[] dst, int dstIndex) {
        // Nothing is parsed back from the wire for this request.
        return 0;
    }

    @Override
    public int writeBytesWireFormat(byte[] dst, int dstIndex) {
        final int start = dstIndex;
        // The first two bytes hold 24, and the next two hold the sequence field.
        SMBUtil.writeInt2(24L, dst, dstIndex);
        SMBUtil.writeInt2(sequence, dst, dstIndex + 2);
        // past the two values written above and four further bytes
        dstIndex += 4 + 4;
        // The payload must have at least 16 bytes or arraycopy throws; any bytes past the
        // sixteenth are not sent.
        System.arraycopy(payload, 0, dst, dstIndex, 16);
        dstIndex += 16;
        if (log.isDebugEnabled()) {
            log.debug(String.format("Closing %s (%s)", Hexdump.toHexString(payload), label));
        }
        // 4 + 4 + 16 = 24 bytes are written, which matches the value stored in the first field.
        return dstIndex - start;
    }

    @Override
    public Smb2CloseResponse createResponse(CIFSContext context, ServerMessageBlock2Request<Smb2CloseResponse> packet) {
        return new Smb2CloseResponse(context.getConfig(), payload, label);
    }

    @Override
    public void setFileId(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int size() {
        return size8(88);
    }
}
