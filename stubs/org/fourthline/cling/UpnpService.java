/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** The UPnP stack: its configuration, the registry of devices found and the control point. */
public interface UpnpService {
    UpnpServiceConfiguration getConfiguration();

    Registry getRegistry();

    ControlPoint getControlPoint();

    void shutdown();
}
