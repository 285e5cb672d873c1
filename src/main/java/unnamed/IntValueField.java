package unnamed;

import jcifs.dcerpc.ndr.NdrBuffer;
import jcifs.dcerpc.ndr.NdrException;
import jcifs.dcerpc.ndr.NdrObject;

public class IntValueField extends NdrObject {

    public int value;

    public IntValueField(int value) {
        this.value = value;
    }

    /**
     * Reads exactly one int, mirroring encode, so a written value reads back unchanged.
     */
    @Override
    public void decode(NdrBuffer in) throws NdrException {
        value = in.dec_ndr_long();
    }

    @Override
    public void encode(NdrBuffer out) throws NdrException {
        out.enc_ndr_long(value);
    }
}
