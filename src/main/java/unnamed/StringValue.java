package unnamed;

public class StringValue extends tz1 {

    /** The value. */
    public String value;

    // A non-zero marker means the value is present.
    @Override
    public void a(qz1 om) throws rz1 {
        // The read must mirror b below: b(4), then the marker, then the string only when the
        // marker is non-zero.
        om.b(4);

        if (om.c() != 0)
            value = om.g.f();
    }

    @Override
    public void b(qz1 om) throws rz1 {
        om.b(4);
        om.i(value, 1);

        if (value != null)
            om.g.l(value);
    }

}
