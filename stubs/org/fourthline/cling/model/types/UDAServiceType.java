/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.model.types;

/** A service type of the UPnP Device Architecture namespace (schemas-upnp-org). */
public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) {
        this(type, 1);
    }

    public UDAServiceType(String type, int version) {
        super("schemas-upnp-org", type, version);
    }
}
