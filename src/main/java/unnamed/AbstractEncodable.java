package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import lombok.val;

/**
 * Base for objects that are encoded through their node form.
 * Equality and hash code follow that node.
 */
public abstract class AbstractEncodable
        implements EncodableValue, org.bouncycastle.util.Encodable {
    /**
     * Encodes this object's node into a byte array.
     *
     * @return the encoded bytes
     * @throws IOException on error
     */
    @Override
    public byte[] getEncoded()
            throws IOException {

        // Uses the default Asn1Output; getEncodedAs picks the encoding by name instead.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        this.toEncodableNode().writeTo(new Asn1Output(stream), true);

        return stream.toByteArray();
    }

    /**
     * Encodes this object's node into a byte array using the given encoding.
     *
     * @param encoding the encoding to use.
     * @return the encoded bytes
     * @throws IOException on error
     */
    public byte[] getEncodedAs(String encoding)
            throws IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        Asn1Output
                .of(stream, encoding)
                .writeTo(toEncodableNode(), true);

        return stream.toByteArray();
    }


    /**
     * Returns the node form of this object.
     *
     * @return the node that is encoded and compared
     */
    @Override
    public abstract Asn1Value toEncodableNode();

    /**
     * @return the hash code of this object's node
     */
    @Override
    public int hashCode() {
        // Derived from the node so that objects equal under equals hash alike, as long as the
        // node's hashCode agrees with matches.
        return toEncodableNode().hashCode();
    }

    /**
     * Compares the nodes of both objects.
     *
     * @param other the object to test against
     * @return result of comparison
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Accepts any EncodableValue, not only subclasses, so objects of different classes are
        // equal when their nodes match.
        if (!(other instanceof EncodableValue)) {
            return false;
        }

        EncodableValue that = (EncodableValue) other;

        // Both nodes are rebuilt on every call; nothing is cached here.
        return this.toEncodableNode().matches(that.toEncodableNode());
    }
}
