/*
 * Identifies a service by device UDN plus service type. parse and toString use the same
 * UDN::ServiceType text form, so each round-trips the other. equals and hashCode compare both
 * fields and need them non-null.
 */
package unnamed;

import org.fourthline.cling.model.types.ServiceType;

public class ServiceIdentifier {
    public Udn udn;
    public ServiceType serviceType;

    public ServiceIdentifier(Udn udn, ServiceType serviceType) {
        this.udn = udn;
        this.serviceType = serviceType;
    }

    /**
     * Parse an instance of ServiceIdentifier from string.
     */
    public static ServiceIdentifier parse(String idString) throws ConversionException {
        // A string with no "::" or with more than one fails the length check, e.g. "a::b::c"
        // splits into three parts. split also drops a trailing empty part, so "a::" yields one
        // part.
        String[] parts = idString.split("::");
        if (parts.length != 2) {
            throw new ConversionException("Can't parse UDN::ServiceType from: " + idString);
        }

        Udn udn;
        try {
            udn = Udn.valueOf(parts[0]);
        } catch (Exception e) {
            throw new ConversionException("Can't parse UDN: " + parts[0]);
        }

        // Unlike the UDN step, failures here are not wrapped in ConversionException.
        ServiceType serviceType = ServiceType.valueOf(parts[1]);

        return new ServiceIdentifier(udn, serviceType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ServiceIdentifier)) return false;

        ServiceIdentifier that = (ServiceIdentifier) o;

        if (!this.serviceType.equals(that.serviceType)) return false;
        if (!this.udn.equals(that.udn)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.udn.hashCode();
        result = 31 * result + this.serviceType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return this.udn.toString() + "::" + this.serviceType.toString();
    }
}
