package unnamed;

public class BinaryBlockPacket extends RequestPacket {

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

    public BinaryBlockPacket(PacketContext tf, int itype, int id_, long timestamp_, byte data[]){
        super(tf.getConfig(), 1);
        type = itype;
        id = id_;
        timestamp = timestamp_;
        payload = data;
    }

    @Override
    public ResponsePacket createNode(PacketContext ioc, RequestPacket parent) {
        return new BinaryBlockResponse(ioc.getConfig());
    }

    @Override
    public boolean prepareSize(PacketBuffer lw){
        lw.setLimit(-1L);
        return super.prepareSize(lw);
    }

    @Override
    public int size() {
        // The fixed 88 bytes plus the payload length, then aligned. A 10-byte payload gives
        // alignSize(98).
        int iRet = 88;
        if(payload != null){
            iRet += payload.length;
        }
        return PacketBuffer.alignSize(iRet);
    }

    @Override
    public int writeTo(byte[] buffer, int offset_) {
        //各种 Size ，需要后面再更新一遍 ，因为有些信息知道不知道
        ByteUtils.writeInt16(25L, buffer, offset_);
        // messagelvl 置 0
        buffer[offset_ + 2] = (byte) 0;
        buffer[offset_ + 3] = (byte) type;
        int offset = offset_ + 4;
        //block 的id
        ByteUtils.writeInt32(id, buffer, offset);
        offset += 4;
        ByteUtils.writeInt32(0L, buffer, offset);
        offset += 4;
        // The slot is skipped here and filled once the header end is known.
        int lengthFieldOff = offset;
        offset += 2;
        ByteUtils.writeInt16(payload != null ? payload.length : 0L, buffer, offset);
        offset += 2;
        ByteUtils.writeInt64(timestamp, buffer, offset);
        offset += 8;

        //更新data长度
        ByteUtils.writeInt16(offset - headerOffset, buffer, lengthFieldOff);
        // Padding goes after the header and before the payload.
        offset += padding(offset);
        if(payload != null){
            System.arraycopy(payload, 0, buffer, offset, payload.length);
            offset += payload.length;
        }
        // Bytes written from offset_, padding included.
        return offset - offset_;
    }

    @Override
    public int writeExtraData(byte[] buffer, int from) {
        return 0;
    }

}
