package unnamed;

/**
 * An object that has an ASN.1 value form.
 */
public interface EncodableValue {
    Asn1Value toEncodableNode();
}
