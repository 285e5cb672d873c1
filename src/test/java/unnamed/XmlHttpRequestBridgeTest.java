package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.CookieManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page's XMLHttpRequest (fix_ajax) through MyXMLHttpRequestHelper and OkHttp. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XmlHttpRequestBridgeTest {
    private HttpServer server;
    private XhrHelper xhr;
    private BrowserWebView view;

    @Before
    public void setUp() throws Exception {
        server = BridgeTestSupport.server("{\"channels\":3}");
        view = new PortalTestSupport(BridgeTestSupport.url(server, "/c/index.html"), true).load();
        xhr = (XhrHelper) shadowOf(view).getJavascriptInterface("MyXMLHttpRequestHelper");
        xhr.create("r1", BridgeTestSupport.url(server, "/c/index.html"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void requestAnswersStatusHeadersAndBody() {
        xhr.open("r1", "GET", "/server/load.php?type=itv", false, "", "");
        xhr.setRequestHeader("r1", "X-Requested-With", "XMLHttpRequest");
        xhr.send("r1", "");
        // a root-relative path goes under the page's folder, whole
        assertEquals(BridgeTestSupport.url(server, "/c/server/load.php?type=itv"), xhr.requests.get("r1").url);

        assertEquals(200, xhr.getStatus("r1"));
        assertEquals("OK", xhr.getStatusText("r1"));
        assertEquals("{\"channels\":3}", xhr.getResponseText("r1"));
        assertEquals("stb STB-Test", xhr.getResponseHeader("r1", "X-Portal"));
        assertTrue(xhr.getAllResponseHeaders("r1").toLowerCase().contains("x-portal: stb stb-test"));
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("XMLHttpRequest._requests['r1'].readyState = 4;"));
        assertTrue(CookieManager.getInstance().getCookie(BridgeTestSupport.url(server, "/server/load.php")).contains("session=42"));
    }

    @Test
    public void requestGoesOutWithItsMethodAndReferer() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        echo.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Referer"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        echo.start();
        try {
            xhr.open("r1", "PUT", BridgeTestSupport.url(echo, "/server/save.php"), false, "", "");
            xhr.send("r1", "a=1");
            assertEquals(Collections.singletonList("PUT " + BridgeTestSupport.url(server, "/c/index.html")), seen);
        } finally {
            echo.stop(0);
        }
    }

    @Test
    public void failedRequestSetsReadyStateMinusOne() throws Exception {
        xhr.open("r1", "GET", "http://127.0.0.1:9/none", true, "", "");
        xhr.send("r1", "");
        XmlHttpRequestBridge request = xhr.requests.get("r1");
        for (int i = 0; i < 100 && request.getReadyState() != -1; i++) {
            Thread.sleep(50);
        }
        assertEquals(-1, request.getReadyState());
        assertEquals(0, xhr.getStatus("r1"));
    }

    @Test
    public void blockedUrlIsNotRequested() {
        xhr.open("r1", "GET", "http://tvportal1.global.net.ba/update/update.txt", false, "", "");
        xhr.send("r1", "");
        assertEquals(1, xhr.requests.get("r1").getReadyState());
        assertEquals(0, xhr.getStatus("r1"));
    }
}
