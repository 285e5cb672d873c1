/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.model.types;

/** A service type: namespace, type name and version, as in urn:schemas-upnp-org:service:ContentDirectory:1. */
public class ServiceType {
    private final String namespace;
    private final String type;
    private final int version;

    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getType() {
        return type;
    }

    /** True for the same namespace and type at this version or a later one. */
    public boolean implementsVersion(ServiceType that) {
        return namespace.equals(that.namespace) && type.equals(that.type) && version >= that.version;
    }

    public static ServiceType valueOf(String s) {
        String[] parts = s.split(":");
        if (parts.length != 5 || !"urn".equals(parts[0]) || !"service".equals(parts[2])) {
            throw new IllegalArgumentException("Can't parse service type string: " + s);
        }
        return new ServiceType(parts[1], parts[3], Integer.parseInt(parts[4]));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceType)) return false;
        ServiceType that = (ServiceType) o;
        return version == that.version && namespace.equals(that.namespace) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return (namespace.hashCode() * 31 + type.hashCode()) * 31 + version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":service:" + type + ":" + version;
    }
}
