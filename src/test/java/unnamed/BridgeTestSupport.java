package unnamed;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * For bridge tests: a web view context (only its context and script target answer) and a small
 * HTTP server on 127.0.0.1 answering every path with the same text.
 */
final class BridgeTestSupport {
    private BridgeTestSupport() {
    }

    static BridgeContext context(Context context, ScriptTarget target) {
        return (BridgeContext) Proxy.newProxyInstance(BridgeContext.class.getClassLoader(),
                new Class<?>[]{BridgeContext.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext":
                            return context;
                        case "getScriptTarget":
                            return Optional.ofNullable(target);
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
