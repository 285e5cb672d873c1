package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements ProtobufAnnotation {
    public final int tag;
    public final ProtobufAnnotation.IntEncoding intEncoding;

    public ProtobufTag(int tag, ProtobufAnnotation.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufTag protobufTag = (ProtobufTag) ((ProtobufAnnotation) obj);
        return this.tag == protobufTag.tag && this.intEncoding.equals(protobufTag.intEncoding);
    }

    @Override
    public int hashCode() {
        int i = this.tag;
        return (this.intEncoding.hashCode() ^ 0x79ad669e) + (i ^ 14552422);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
