package unnamed;

import java.io.IOException;

/**
 * An ASN.1 value that writes its own encoding to an Asn1Output.
 */
public abstract class Asn1Value {
    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag) throws IOException;

    public abstract boolean valueEquals(Asn1Value other);

    public abstract void writeTo(Asn1Output output, boolean withTag) throws IOException;

    public final boolean matches(Asn1Value other) {
        return this == other || valueEquals(other);
    }
}
