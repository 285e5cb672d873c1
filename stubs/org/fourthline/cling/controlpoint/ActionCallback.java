/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.controlpoint;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** A SOAP call of a service action; run() sends it and reports success or failure. */
public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    @Override
    public void run() {
        String type = actionInvocation.getService().getServiceType().toString();
        String action = actionInvocation.getActionName();
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + type + "\">");
        for (Map.Entry<String, String> argument : actionInvocation.getInput().entrySet()) {
            body.append('<').append(argument.getKey()).append('>').append(escape(argument.getValue()))
                .append("</").append(argument.getKey()).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        try {
            HttpURLConnection connection = (HttpURLConnection) actionInvocation.getService().getControlURL().openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + type + "#" + action + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            UpnpResponse response = new UpnpResponse(status, connection.getResponseMessage());
            if (status != HttpURLConnection.HTTP_OK) {
                failure(actionInvocation, response, "Action failed: HTTP " + status);
                return;
            }
            byte[] answer;
            try (InputStream in = connection.getInputStream()) {
                answer = in.readAllBytes();
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer)).getDocumentElement();
            Element result = firstElement(firstElement(envelope));
            for (Element argument = firstElement(result); argument != null; argument = nextElement(argument)) {
                actionInvocation.setOutput(argument.getLocalName(), argument.getTextContent());
            }
            success(actionInvocation);
        } catch (Exception e) {
            failure(actionInvocation, null, "Action failed: " + e);
        }
    }

    private static Element firstElement(Node parent) {
        Node node = parent == null ? null : parent.getFirstChild();
        while (node != null && !(node instanceof Element)) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static Element nextElement(Node node) {
        Node next = node.getNextSibling();
        while (next != null && !(next instanceof Element)) {
            next = next.getNextSibling();
        }
        return (Element) next;
    }

    static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
