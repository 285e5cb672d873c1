/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class UpnpServiceImpl implements UpnpService {
    private final UpnpServiceConfiguration configuration;
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint;

    public UpnpServiceImpl(UpnpServiceConfiguration configuration) {
        this.configuration = configuration;
        this.controlPoint = new ControlPoint(configuration, registry);
    }

    @Override
    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public void shutdown() {
        configuration.shutdown();
    }
}
