/*
 * Implements the Protobuf annotation interface as a plain object that carries a tag and an int
 * encoding, so the annotation can be supplied from code. Equality accepts any Protobuf with the
 * same tag and encoding.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public ProtobufTag(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares against the interface, not this class, so a real annotation instance with equal
        // members also counts as equal.
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobufTag = (Protobuf) obj;
        return this.tag == protobufTag.tag() && this.intEncoding.equals(protobufTag.intEncoding());
    }

    @Override
    public int hashCode() {
        int i = this.tag;
        // XORs each member's hash with a fixed constant and adds the two results.
        return (this.intEncoding.hashCode() ^ 0x79ad669e) + (i ^ 14552422);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
