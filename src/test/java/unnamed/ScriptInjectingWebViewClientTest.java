package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The web view client: pages fetched through OkHttp with the scripts injected, CORS, errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScriptInjectingWebViewClientTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = BridgeTestSupport.server("<html><body>portal</body></html>");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void pageGetsTheScriptsBeforeItsContent() throws Exception {
        String url = BridgeTestSupport.url(server, "/c/index.html");
        BrowserWebView view = new PortalTestSupport(url, false).load();
        ScriptInjectingWebViewClient client = view.webViewClient;

        WebResourceResponse response = client.shouldInterceptRequest(view, PortalTestSupport.request("GET", url, null));
        assertEquals(200, response.getStatusCode());
        assertEquals("text/html", response.getMimeType());
        assertEquals("stb STB-Test", response.getResponseHeaders().get("x-portal"));
        String page = new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.startsWith("<script>\r\n"));
        assertTrue(page.contains("function retraceError") && page.contains("stbKeyboardApi") && page.contains("window['screen'] = {width:1280, height:720"));
        assertTrue(page.endsWith("</script><style></style>\r\n<html><body>portal</body></html>"));
    }

    @Test
    public void withFixAjaxAnAnswerThatIsNoPageKeepsItsBody() throws Exception {
        HttpServer data = BridgeTestSupport.server("{\"channels\":3}");
        try {
            String url = BridgeTestSupport.url(data, "/c/index.html");
            BrowserWebView view = new PortalTestSupport(url, true).load();

            WebResourceResponse response = view.webViewClient.shouldInterceptRequest(view,
                    PortalTestSupport.request("GET", BridgeTestSupport.url(data, "/c/server/load.php"), null));
            assertEquals("{\"channels\":3}", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            data.stop(0);
        }
    }

    @Test
    public void crossOriginAnswersGetCorsHeaders() {
        String url = BridgeTestSupport.url(server, "/c/index.html");
        BrowserWebView view = new PortalTestSupport(url, false).load();
        String page = "http://127.0.0.1:" + server.getAddress().getPort();
        Map<String, String> headers = new HashMap<>();
        headers.put("Origin", page);

        WebResourceResponse preflight = view.webViewClient.shouldInterceptRequest(view,
                PortalTestSupport.request("OPTIONS", "http://localhost:" + server.getAddress().getPort() + "/api", headers));
        assertEquals(200, preflight.getStatusCode());
        assertEquals(page, preflight.getResponseHeaders().get("Access-Control-Allow-Origin"));

        // another site's Origin is not allowed with the page's credentials
        headers.put("Origin", "http://other.example");
        preflight = view.webViewClient.shouldInterceptRequest(view,
                PortalTestSupport.request("OPTIONS", "http://localhost:" + server.getAddress().getPort() + "/api", headers));
        assertEquals(page, preflight.getResponseHeaders().get("Access-Control-Allow-Origin"));
    }

    @Test
    public void unknownPortalHostOpensTheHostNotFoundDialog() throws Exception {
        String url = "http://portal.invalid/c/index.html";
        PortalTestSupport portal = new PortalTestSupport(url, false);
        BrowserWebView view = portal.load();

        assertNull(view.webViewClient.shouldInterceptRequest(view, PortalTestSupport.request("GET", url, Collections.emptyMap())));
        ShadowActivity.IntentForResult started = shadowOf(portal.activity).getNextStartedActivityForResult();
        assertEquals(1003, started.requestCode);
        Intent intent = started.intent;
        assertEquals(HostNotFoundDialog.class.getName(), intent.getComponent().getClassName());
        HostNotFoundDialog.Arguments args = (HostNotFoundDialog.Arguments) intent.getSerializableExtra("args");
        assertTrue(args.getErrorMessage(), args.getErrorMessage().contains("portal.invalid"));
        assertEquals(url, args.getProfile().getPortalUrl());

        // the page the failed load turns to is one the app holds
        view.webViewClient.onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("file:///android_asset/pages/error/network_error.html?url=" + url));
        WebResourceResponse page = view.webViewClient.shouldInterceptRequest(view, PortalTestSupport.request("GET", shadowOf(view).getLastLoadedUrl(), null));
        assertTrue(new String(page.getData().readAllBytes(), StandardCharsets.UTF_8).contains("<h1 id=\"message\"></h1>"));
    }
}
