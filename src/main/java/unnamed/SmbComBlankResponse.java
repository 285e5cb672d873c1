/*
 * An SMB1 message with no parameter words and no data bytes.
 */
package unnamed;

import jcifs.Configuration;
import jcifs.internal.smb1.ServerMessageBlock;

public class SmbComBlankResponse extends ServerMessageBlock {

    public SmbComBlankResponse (Configuration session) {
	// Command byte 0 and a null third argument.
	super(session, (byte) 0, null);
    }
    @Override
    public String toString () {
	return "SmbComBlankResponse[" + super.toString() + "]";
    }
    @Override
    public int writeParameterWordsWireFormat ( byte[] dst, int dstIndex ) {
	// Each read and write method returns 0, meaning nothing is written or consumed, so parsing
	// continues right after the header.
	return 0;
    }
    @Override
    public int writeBytesWireFormat ( byte[] dst, int dstIndex ) {
	return 0;
    }
    @Override
    public int readParameterWordsWireFormat ( byte[] buffer, int bufferIndex ) {
	return 0;
    }
    @Override
    public int readBytesWireFormat ( byte[] buffer, int bufferIndex ) {
	return 0;
    }
}
