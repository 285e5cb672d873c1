package unnamed;

import jcifs.dcerpc.ndr.NdrBuffer;
import jcifs.dcerpc.ndr.NdrException;
import jcifs.dcerpc.ndr.NdrObject;

public class StringValue extends NdrObject {

    /** The value. */
    public String value;

    // A non-zero marker means the value is present.
    @Override
    public void decode(NdrBuffer om) throws NdrException {
        // The read must mirror encode below: align(4), then the marker, then the string only when the
        // marker is non-zero.
        om.align(4);

        if (om.dec_ndr_long() != 0)
            value = om.deferred.dec_ndr_string();
    }

    @Override
    public void encode(NdrBuffer om) throws NdrException {
        om.align(4);
        om.enc_ndr_referent(value, 1);

        if (value != null)
            om.deferred.enc_ndr_string(value);
    }

}
