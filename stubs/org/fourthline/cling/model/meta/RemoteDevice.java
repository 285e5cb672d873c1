/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.model.meta;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.types.ServiceType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** A device found on the network, read from its description document. */
public class RemoteDevice {
    private final String udn;
    private final String deviceType;
    private final String friendlyName;
    private final List<RemoteService> services = new ArrayList<>();
    private final List<RemoteDevice> embeddedDevices = new ArrayList<>();

    private RemoteDevice(Element device, URL base) throws Exception {
        udn = text(device, "UDN");
        deviceType = text(device, "deviceType");
        friendlyName = text(device, "friendlyName");
        for (Element service : children(child(device, "serviceList"), "service")) {
            services.add(new RemoteService(this, ServiceType.valueOf(text(service, "serviceType")),
                    text(service, "serviceId"), new URL(base, text(service, "controlURL"))));
        }
        for (Element embedded : children(child(device, "deviceList"), "device")) {
            embeddedDevices.add(new RemoteDevice(embedded, base));
        }
    }

    /** Reads the description document at the given location. */
    public static RemoteDevice read(URL location) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document;
        try (InputStream in = location.openStream()) {
            document = factory.newDocumentBuilder().parse(in);
        }
        Element root = document.getDocumentElement();
        String urlBase = text(root, "URLBase");
        return new RemoteDevice(child(root, "device"), urlBase.isEmpty() ? location : new URL(urlBase));
    }

    public String getUdn() {
        return udn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public List<RemoteService> getServices() {
        return services;
    }

    public List<RemoteDevice> getEmbeddedDevices() {
        return embeddedDevices;
    }

    /** The first service of this device or its embedded devices of the given type. */
    public RemoteService findService(ServiceType serviceType) {
        for (RemoteService service : services) {
            if (service.getServiceType().implementsVersion(serviceType)) {
                return service;
            }
        }
        for (RemoteDevice device : embeddedDevices) {
            RemoteService service = device.findService(serviceType);
            if (service != null) {
                return service;
            }
        }
        return null;
    }

    static Element child(Element parent, String name) {
        List<Element> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<Element> children(Element parent, String name) {
        List<Element> found = new ArrayList<>();
        if (parent != null) {
            for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && name.equals(node.getLocalName())) {
                    found.add((Element) node);
                }
            }
        }
        return found;
    }

    static String text(Element parent, String name) {
        Element element = child(parent, name);
        return element == null ? "" : element.getTextContent().trim();
    }
}
