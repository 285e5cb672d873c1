/*
 * SMB2 request that carries one typed, numbered, timestamped block of bytes, and expects a
 * session-setup response. When it is chained, the following message gets session id -1. size
 * reserves 88 bytes plus the payload, rounded to a multiple of 8. For example, a 10-byte payload
 * gives 98, rounded to 104. The writer lays down 24 bytes of fixed fields, pads, then copies the
 * payload; the reader consumes nothing.
 */
package unnamed;

import jcifs.CIFSContext;
import jcifs.internal.smb2.ServerMessageBlock2;
import jcifs.internal.smb2.ServerMessageBlock2Request;
import jcifs.internal.smb2.session.Smb2SessionSetupResponse;
import jcifs.internal.util.SMBUtil;

public class BinaryBlockPacket extends ServerMessageBlock2Request<Smb2SessionSetupResponse> {

    /**
     * packet type
     */
    public int type;
    /**
     * block id
     */
    public int id;

    /**
     * block 的时间戳
     */
    public long timestamp;

    /**
     * 实际传输的数据block
     */
    public byte payload[];

    public BinaryBlockPacket(CIFSContext tf, int itype, int id_, long timestamp_, byte data[]){
        super(tf.getConfig(), 1);
        type = itype;
        id = id_;
        timestamp = timestamp_;
        payload = data;
    }

    @Override
    public Smb2SessionSetupResponse createResponse(CIFSContext ioc, ServerMessageBlock2Request<Smb2SessionSetupResponse> parent) {
        return new Smb2SessionSetupResponse(ioc.getConfig());
    }

    @Override
    public boolean chain(ServerMessageBlock2 lw){
        lw.setSessionId(-1L);
        return super.chain(lw);
    }

    @Override
    public int size() {
        int iRet = 88;
        if(payload != null){
            iRet += payload.length;
        }
        return size8(iRet);
    }

    @Override
    public int writeBytesWireFormat(byte[] buffer, int offset_) {
        //各种 Size ，需要后面再更新一遍 ，因为有些信息知道不知道
        SMBUtil.writeInt2(25L, buffer, offset_);
        // messagelvl 置 0
        buffer[offset_ + 2] = (byte) 0;
        buffer[offset_ + 3] = (byte) type;
        int offset = offset_ + 4;
        //block 的id
        SMBUtil.writeInt4(id, buffer, offset);
        offset += 4;
        SMBUtil.writeInt4(0L, buffer, offset);
        offset += 4;
        // The two bytes at offset_+12 are skipped now and filled below, once the end of the fixed
        // fields is known.
        int lengthFieldOff = offset;
        offset += 2;
        SMBUtil.writeInt2(payload != null ? payload.length : 0L, buffer, offset);
        offset += 2;
        SMBUtil.writeInt8(timestamp, buffer, offset);
        offset += 8;

        //更新data长度
        SMBUtil.writeInt2(offset - getHeaderStart(), buffer, lengthFieldOff);
        // Pads so the payload starts on an 8-byte boundary.
        offset += pad8(offset);
        if(payload != null){
            System.arraycopy(payload, 0, buffer, offset, payload.length);
            offset += payload.length;
        }
        // The returned count covers the fixed fields, the padding and the payload.
        return offset - offset_;
    }

    @Override
    public int readBytesWireFormat(byte[] buffer, int from) {
        return 0;
    }

}
