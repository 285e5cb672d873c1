/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.ServiceType;

/** The devices found on the network, by UDN. */
public class Registry {
    private final Map<String, RemoteDevice> devices = new ConcurrentHashMap<>();

    public void addDevice(RemoteDevice device) {
        devices.put(device.getUdn(), device);
    }

    public Collection<RemoteDevice> getDevices() {
        return new ArrayList<>(devices.values());
    }

    /** The devices that offer a service of the given type. */
    public Collection<RemoteDevice> getDevices(ServiceType serviceType) {
        Collection<RemoteDevice> found = new ArrayList<>();
        for (RemoteDevice device : devices.values()) {
            if (device.findService(serviceType) != null) {
                found.add(device);
            }
        }
        return found;
    }
}
