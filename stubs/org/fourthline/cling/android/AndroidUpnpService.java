/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** What a bound AndroidUpnpServiceImpl hands its clients. */
public interface AndroidUpnpService {
    UpnpService get();

    UpnpServiceConfiguration getConfiguration();

    Registry getRegistry();

    ControlPoint getControlPoint();
}
