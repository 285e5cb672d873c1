/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.model.meta;

import java.net.URL;

import org.fourthline.cling.model.types.ServiceType;

/** A service of a device found on the network, with the URL its actions are sent to. */
public class RemoteService {
    private final RemoteDevice device;
    private final ServiceType serviceType;
    private final String serviceId;
    private final URL controlURL;

    public RemoteService(RemoteDevice device, ServiceType serviceType, String serviceId, URL controlURL) {
        this.device = device;
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.controlURL = controlURL;
    }

    public RemoteDevice getDevice() {
        return device;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public URL getControlURL() {
        return controlURL;
    }
}
