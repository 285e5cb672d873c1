package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the companion apps' discovery requests on the multicast group with the box's name and
 * the port its remote control listens on.
 */
public class DiscoveryResponder {
    public final InetSocketAddress address;
    public final MulticastSocket socket;
    public final byte[] payload;

    public DiscoveryResponder(InetSocketAddress address, String deviceName, int port) throws IOException, JSONException {
        this.address = address;
        this.payload = new JSONObject().put("msgType", "discoveryResponse").put("name", deviceName).put("port", port)
                .toString().getBytes(StandardCharsets.UTF_8);
        this.socket = new MulticastSocket(address.getPort());
        // receive returns now and then, so the responder notices it was stopped
        this.socket.setSoTimeout(100);
        this.socket.joinGroup(address.getAddress());
    }

    /** Sends the answer to the sender of the request. */
    public static void reply(MulticastSocket socket, byte[] payload, DatagramPacket request) throws IOException {
        socket.send(new DatagramPacket(payload, payload.length, request.getSocketAddress()));
    }
}
