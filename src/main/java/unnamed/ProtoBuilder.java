/*
 * Chains setters that write a timestamp, a name and an id into b through static r0 methods,
 * returning this so calls can be strung together; both constructors pass r0.w() to the superclass.
 */
package unnamed;

public final class ProtoBuilder extends com.google.android.gms.internal.measurement.g1 implements ProtoMessageContract
{
    public ProtoBuilder() {
        super(com.google.android.gms.internal.measurement.r0.w());
    }

    public ProtoBuilder(ActivitySetup reason) {
        super(com.google.android.gms.internal.measurement.r0.w());
    }

    public final ProtoBuilder setTimestamp(long n) {

        // When flag c is set, q runs and c is cleared before the write; the other setters repeat
        // this step.
        if (this.c) {
            this.q();
            c = false;
        }
        com.google.android.gms.internal.measurement.r0.D(this.b, n);
        return this;
    }

    public final ProtoBuilder setName(String string) {
        if (this.c) {
            this.q();
            c = false;
        }
        com.google.android.gms.internal.measurement.r0.A(this.b, string);
        return this;
    }

    public final ProtoBuilder setId(long n) {

        if (this.c) {
            this.q();
            c = false;
        }
        com.google.android.gms.internal.measurement.r0.z(this.b, n);
        return this;
    }
}
