/*
 * Device in a tree of services and embedded devices that fixes DeviceBase's element types to
 * ServiceNode and DeviceNode, building child devices, services and arrays of those types.
 * getResources walks the tree depth-first and collects one event callback endpoint per service.
 * getRootDevice climbs parentDevice links to the top. resolveUrl picks the base URL from details
 * over the descriptor URL. Null service and device arrays are read back as empty arrays, so
 * walkers need no null checks.
 */
package unnamed;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DeviceNode extends DeviceBase {

    public DeviceNode(NodeIdentity descriptor) throws InvalidDescriptorException {
        // Only the identity is set; every other part is null, which getServices and
        // getEmbeddedDevices then report as empty arrays.
        super(descriptor, null, null, null, null, null, null);
    }

    @Override
    public CallbackEndpoint[] getResources(final PathResolver baseUrl) {
        final ArrayList callbacks = new ArrayList<>();
        final ServiceNode[] serviceNodes = this.getServices();
        for (ServiceNode service : serviceNodes) {
            if (service != null) {
                // Null services are skipped; the path is the service's path plus a fixed suffix,
                // so a service whose path is "/dev/svc1" gets "/dev/svc1/event/cb" before baseUrl
                // resolves it.
                callbacks.add(new EventCallbackEndpoint(baseUrl.resolve(baseUrl.pathOf(service) + "/event/cb"), service));
            }
        }
        if (this.hasEmbeddedDevices()) {
            final DeviceNode[] embedded = this.getEmbeddedDevices();
            for (DeviceNode embeddedDevice : embedded) {
                if (embeddedDevice != null) {
                    // Recursion appends each embedded device's endpoints after this device's own,
                    // so the array covers the whole subtree in depth-first order.
                    callbacks.addAll(Arrays.asList(embeddedDevice.getResources(baseUrl)));
                }
            }
        }
        return (CallbackEndpoint[]) callbacks.toArray(new CallbackEndpoint[callbacks.size()]);
    }

    @Override
    public DeviceBase findDevice(final Udn udn) {
        // The search starts at this node, and its result is cast to DeviceNode, so a result of
        // another DeviceBase subtype would throw ClassCastException.
        return (DeviceNode) this.searchDevice(udn, this);
    }

    @Override
    public DeviceBase newInstance(Udn udn, IntRange version, DeviceKind type, NodeDetails details, DeviceIcon[] icons, ServiceBase[] services, List embeddedDevices)
            throws InvalidDescriptorException {
        // The cast holds only when the array's runtime type is ServiceNode[], as newServiceArray
        // and toDeviceArray create.
        return newDeviceNode(udn, version, type, details, icons, (ServiceNode[]) services, embeddedDevices);
    }

    public DeviceNode newDeviceNode(Udn paramUdn, IntRange paramIntRange, DeviceKind paramType, NodeDetails paramDetails, DeviceIcon[] paramIcons, ServiceNode[] paramServices, List paramList)
            throws InvalidDescriptorException {
        DeviceNode result;
        // The child's identity is built from the given udn and this node's identity; an empty
        // embedded list becomes null rather than an empty array, while a list of two becomes a
        // DeviceNode[2].
        result = new DeviceNode(new NodeIdentity(paramUdn, (NodeIdentity) this.identity),
                paramIntRange,
                paramType,
                paramDetails,
                paramIcons,
                paramServices,
                (paramList.size() > 0) ? (DeviceNode[]) paramList.toArray(new DeviceNode[paramList.size()]) : null);
        return result;
    }

    @Override
    public ServiceBase newService(ax2 serviceType, ServiceIdentifier serviceId, URI serviceDescriptorURI, URI controlURI, URI eventSubscriptionURI, ServiceAction[] actions, ServiceVariable[] stateVariables)
            throws InvalidDescriptorException {
        return new ServiceNode(serviceType, serviceId, serviceDescriptorURI, controlURI, eventSubscriptionURI, actions, stateVariables);
    }

    @Override
    public ServiceBase[] newServiceArray(int paramInt) {
        return new ServiceNode[paramInt];
    }

    public URL resolveUrl(final URI uri) {
        NodeDetails details = this.details;
        // The base URL from details is used only when both details and its baseUrl are non-null;
        // otherwise the identity's descriptorUrl goes to the same helper together with the uri.
        if (details != null) {
            URL baseUrl = details.baseUrl;
            if (baseUrl != null) {
                return org.seamless.util.d.b(baseUrl, uri);
            }
        }
        return org.seamless.util.d.b(((NodeIdentity) this.identity).descriptorUrl, uri);
    }

    @SuppressWarnings("unchecked")
    public ServiceBase[] toDeviceArray(@SuppressWarnings("rawtypes") Collection ii) {
        return (ServiceNode[]) ii.toArray(new ServiceNode[ii.size()]);
    }

    @Override
    public DeviceBase[] toEmbeddedDeviceArray(@SuppressWarnings("rawtypes") Collection l) {
        int size = l.size();
        return (DeviceNode[]) l.toArray(new DeviceNode[size]);
    }

    @Override
    public DeviceNode[] getEmbeddedDevices() {
        final DeviceBase[] rl = this.embeddedDevices;
        // A null field yields a new zero-length array on each call rather than null.
        return rl != null ? ((DeviceNode[]) rl) : new DeviceNode[0];
    }

    @Override
    public DeviceNode getRootDevice() {
        // A root returns itself at once; otherwise the loop follows parentDevice until a node has
        // no parent, and every parent must be a DeviceNode or the cast fails.
        if (isRoot()) {
            return this;
        }
        DeviceNode o = this;
        while (o.parentDevice != null) {
            o = (DeviceNode) o.parentDevice;
        }
        return o;
    }

    @Override
    public ServiceNode[] getServices() {
        final ServiceBase[] rl = this.services;
        return rl != null ? ((ServiceNode[]) rl) : new ServiceNode[0];
    }

    public DeviceNode(NodeIdentity identity, IntRange version, DeviceKind type, NodeDetails details, DeviceIcon[] icons, ServiceNode[] services, DeviceNode[] embeddedDevices)
            throws InvalidDescriptorException {
        super(identity, version, type, details, icons, services, embeddedDevices);
    }
}
