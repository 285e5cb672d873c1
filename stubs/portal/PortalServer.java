package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in portal server for local runs (not part of the app): an HTTP server on 127.0.0.1 that
 * serves a portal page at /c/ (and /) and a short WAV tone at /media/tone.wav, and records each
 * request path it answers. The page calls the set-top box objects the app registers.
 */
public final class PortalServer implements AutoCloseable {
    static final String PAGE = "<!DOCTYPE html>\n<html><head><title>Portal</title></head>\n"
            + "<body style=\"background:#1b3a5c;color:#fff\"><h1>Stand-in portal</h1>\n"
            + "<p id=\"model\"></p><video id=\"v\"></video>\n"
            + "<script>\n"
            + "var model = typeof gSTB != 'undefined' ? gSTB.GetDeviceModel() : 'no gSTB';\n"
            + "document.getElementById('model').textContent = model;\n"
            + "if (typeof stbPlayerManager != 'undefined') { stbPlayerManager.list; }\n"
            + "if (typeof gSTB != 'undefined') { gSTB.Play('auto ' + location.origin + '/media/tone.wav'); }\n"
            + "</script></body></html>\n";

    private final HttpServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public PortalServer() throws IOException {
        this(0);
    }

    /** Port 0 takes a free one. */
    public PortalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The portal page's URL. */
    public String portalUrl() {
        return base() + "/c/";
    }

    public String mediaUrl() {
        return base() + "/media/tone.wav";
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body;
        String type;
        if (path.equals("/media/tone.wav")) {
            body = tone(8000, 1);
            type = "audio/wav";
        } else if (path.equals("/") || path.startsWith("/c")) {
            body = PAGE.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 440 Hz tone, 16-bit mono PCM in a WAV container. */
    static byte[] tone(int rate, int seconds) {
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
