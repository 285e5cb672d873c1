package unnamed;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * For bridge tests: a web view context (only its context, script target and players answer) and a small
 * HTTP server on 127.0.0.1 answering every path with the same text (404 under /missing), an
 * X-Portal header naming the caller's user agent and a session cookie.
 */
final class BridgeTestSupport {
    private BridgeTestSupport() {
    }

    static BridgeContext context(Context context, ScriptTarget target) {
        return context(context, target, null);
    }

    /** The web view context; players gives the current player. */
    static BridgeContext context(Context context, ScriptTarget target, ScreenHost players) {
        return (BridgeContext) Proxy.newProxyInstance(BridgeContext.class.getClassLoader(),
                new Class<?>[]{BridgeContext.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext":
                            return context;
                        case "getScriptTarget":
                            return Optional.ofNullable(target);
                        case "getWebViewHolder":
                            return players;
                        default:
                            return null;
                    }
                });
    }

    static HttpServer server(String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            int status = exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200;
            exchange.getResponseHeaders().add("Content-Type", body.startsWith("<") ? "text/html; charset=utf-8" : "text/plain");
            exchange.getResponseHeaders().add("X-Portal", "stb " + exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.getResponseHeaders().add("Set-Cookie", "session=42");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
