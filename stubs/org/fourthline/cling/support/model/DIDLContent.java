/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.support.model;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** The containers and items of a DIDL-Lite document, as a ContentDirectory Browse returns it. */
public class DIDLContent {
    private final List<Container> containers = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();

    public List<Container> getContainers() {
        return containers;
    }

    public List<Item> getItems() {
        return items;
    }

    public static DIDLContent parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        DIDLContent content = new DIDLContent();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element element = (Element) node;
            if ("container".equals(element.getLocalName())) {
                Container container = new Container();
                read(container, element);
                String count = element.getAttribute("childCount");
                container.setChildCount(count.isEmpty() ? null : Integer.valueOf(count));
                content.containers.add(container);
            } else if ("item".equals(element.getLocalName())) {
                Item item = new Item();
                read(item, element);
                content.items.add(item);
            }
        }
        return content;
    }

    private static void read(DIDLObject object, Element element) {
        object.id = element.getAttribute("id");
        object.parentID = element.getAttribute("parentID");
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element child = (Element) node;
            String text = child.getTextContent().trim();
            switch (child.getLocalName()) {
                case "title":
                    object.title = text;
                    break;
                case "creator":
                    object.creator = text;
                    break;
                case "class":
                    object.clazz = text;
                    break;
                case "res":
                    object.resources.add(new Res(text, child.getAttribute("protocolInfo"), number(child, "size"),
                            emptyToNull(child.getAttribute("duration")), number(child, "bitrate"),
                            emptyToNull(child.getAttribute("resolution"))));
                    break;
                default:
                    break;
            }
        }
    }

    private static Long number(Element element, String attribute) {
        String value = element.getAttribute(attribute);
        return value.isEmpty() ? null : Long.valueOf(value);
    }

    private static String emptyToNull(String value) {
        return value.isEmpty() ? null : value;
    }
}
