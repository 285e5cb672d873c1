package update;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in update server for local runs and tests (not part of the app): an HTTP server on
 * 127.0.0.1 with the update API the app calls. It holds the updates it is given; GET /updates
 * answers those newer than the asked version_code whose platforms include the asked one (an
 * update without platforms suits all), GET /updates/{n}/url the download address of the n-th held
 * update (from 1), and GET /apk/{n}.apk that update's bytes.
 */
public final class UpdateServer implements AutoCloseable {
    /** One update as the server holds it: the fields of the API's entries, and the APK's bytes. */
    public static final class Update {
        public int versionCode;
        public String name;
        public String checksum = "";
        public String[] properties = new String[0];
        public String url;
        public long size;
        public List<Map<String, String>> parts = new ArrayList<>();
        transient byte[] apk;

        public Update(int versionCode, String name, byte[] apk, String newsLang, String newsText) {
            this.versionCode = versionCode;
            this.name = name;
            this.apk = apk;
            this.size = apk.length;
            Map<String, String> news = new HashMap<>();
            news.put("lang", newsLang);
            news.put("text", newsText);
            parts.add(news);
        }
    }

    private final HttpServer server;
    private final List<Update> updates;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public UpdateServer(List<Update> updates) throws IOException {
        this.updates = updates;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        for (int i = 0; i < updates.size(); i++) {
            updates.get(i).url = apkUrl(i + 1);
        }
    }

    /** The API's base URL, as the update_server_url setting takes it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private String apkUrl(int n) {
        return baseUrl() + "apk/" + n + ".apk";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return values;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestURI().toString());
        byte[] body = null;
        String type = "application/json";
        String[] parts = path.split("/");
        if (path.equals("/updates")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            int version = Integer.parseInt(query.getOrDefault("version_code", "0"));
            String platform = query.getOrDefault("platform", "");
            List<Update> offered = new ArrayList<>();
            for (Update update : updates) {
                if (update.versionCode > version
                        && (update.properties.length == 0 || java.util.Arrays.asList(update.properties).contains(platform))) {
                    offered.add(update);
                }
            }
            body = new Gson().toJson(Collections.singletonMap("entries", offered)).getBytes(StandardCharsets.UTF_8);
        } else if (parts.length == 4 && parts[1].equals("updates") && parts[3].equals("url")) {
            int n = Integer.parseInt(parts[2]);
            if (n >= 1 && n <= updates.size()) {
                body = new Gson().toJson(Collections.singletonMap("data", Collections.singletonMap("url", apkUrl(n))))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } else if (parts.length == 3 && parts[1].equals("apk") && parts[2].endsWith(".apk")) {
            int n = Integer.parseInt(parts[2].substring(0, parts[2].length() - 4));
            if (n >= 1 && n <= updates.size()) {
                body = updates.get(n - 1).apk;
                type = "application/vnd.android.package-archive";
            }
        }
        if (body == null) {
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

    @Override
    public void close() {
        server.stop(0);
    }
}
