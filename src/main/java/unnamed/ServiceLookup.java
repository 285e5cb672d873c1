/*
 * Names a provider and finds one of its Service objects by type string.
 */
package unnamed;

public interface ServiceLookup {
    String getName();
    Service findService(String serviceType);
}
