/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.controlpoint;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

/** Searches the network for devices (SSDP M-SEARCH) and runs action calls on them. */
public class ControlPoint {
    private static final Logger log = Logger.getLogger(ControlPoint.class.getName());

    private final UpnpServiceConfiguration configuration;
    private final Registry registry;

    public ControlPoint(UpnpServiceConfiguration configuration, Registry registry) {
        this.configuration = configuration;
        this.registry = registry;
    }

    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    public Registry getRegistry() {
        return registry;
    }

    /** Searches for all devices; each one that answers is added to the registry when read. */
    public Future<?> search() {
        return configuration.getExecutor().submit(this::runSearch);
    }

    private void runSearch() {
        InetSocketAddress target = configuration.getSearchAddress();
        int seconds = configuration.getSearchSeconds();
        String request = "M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + target.getHostString() + ":" + target.getPort() + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: " + seconds + "\r\n"
                + "ST: ssdp:all\r\n\r\n";
        Set<String> locations = new HashSet<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] data = request.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(data, data.length, target));
            long end = System.currentTimeMillis() + seconds * 1000L;
            while (System.currentTimeMillis() < end) {
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String location = header(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), "LOCATION");
                if (location != null && locations.add(location)) {
                    readDevice(location);
                }
            }
        } catch (Exception e) {
            log.log(Level.WARNING, "Search failed", e);
        }
    }

    private void readDevice(String location) {
        try {
            registry.addDevice(RemoteDevice.read(new URL(location)));
        } catch (Exception e) {
            log.log(Level.WARNING, "Cannot read device description " + location, e);
        }
    }

    static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toUpperCase(Locale.ROOT).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Runs the call on the stack's threads. */
    public Future<?> execute(ActionCallback callback) {
        return configuration.getExecutor().submit(callback);
    }
}
