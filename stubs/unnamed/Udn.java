// Stand-in for Cling's UDN (org.fourthline.cling.model.types.UDN, not served): a device's unique name, "uuid:" + identifier.
package unnamed;

public class Udn {
    public final String identifierString;

    public Udn(String identifierString) {
        this.identifierString = identifierString;
    }

    public static Udn valueOf(String udnString) {
        return new Udn(udnString.startsWith("uuid:") ? udnString.substring(5) : udnString);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Udn && identifierString.equals(((Udn) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
