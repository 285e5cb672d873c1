package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The portal load: the page of the profile with the firmware's interfaces and user agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserWebViewTest {
    private static final String PORTAL = "http://127.0.0.1:8/stalker_portal/c/index.html";

    @Test
    public void portalPageIsLoadedWithTheInterfacesRegistered() {
        PortalTestSupport portal = new PortalTestSupport(PORTAL, true);
        BrowserWebView view = portal.load();
        ShadowWebView shadow = shadowOf(view);

        assertEquals(PORTAL, shadow.getLastLoadedUrl());
        assertEquals("STB-Test", view.getSettings().getUserAgentString());
        assertTrue(shadow.getJavascriptInterface("stbDownloadManager") instanceof JavascriptDownloadManager);
        assertTrue(shadow.getJavascriptInterface("pvrManager") instanceof TaskBridge);
        assertTrue(shadow.getJavascriptInterface("stbLayer") instanceof LayerJsBridge);
        assertTrue(shadow.getJavascriptInterface("MyXMLHttpRequestHelper") instanceof XhrHelper);
        assertTrue(shadow.getWebViewClient() instanceof ScriptInjectingWebViewClient);
        assertTrue(shadow.getWebChromeClient() instanceof PortalChromeClient);
        assertEquals(PORTAL, view.getBaseUri().toString());
    }

    @Test
    public void withoutFixAjaxThePageKeepsItsOwnXmlHttpRequest() {
        BrowserWebView view = new PortalTestSupport(PORTAL, false).load();
        assertNull(shadowOf(view).getJavascriptInterface("MyXMLHttpRequestHelper"));
    }

    @Test
    public void remoteKeysReachThePageAsItsKeyEvents() {
        BrowserWebView view = new PortalTestSupport(PORTAL, false).load();
        KeyEvent up = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0, 0, 1, 0, KeyEvent.FLAG_FROM_SYSTEM);
        assertTrue(view.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, up));
        assertEquals("stbKeyboardApi.sendButton('BTN_UP')", shadowOf(view).getLastEvaluatedJavascript());

        KeyEvent a = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 1, 0, KeyEvent.FLAG_FROM_SYSTEM);
        view.onKeyDown(KeyEvent.KEYCODE_A, a);
        assertEquals("stbKeyboardApi.sendChar(97, 97, false, false, false)", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void layerMovesTheWebViewAmongItsSiblings() {
        BrowserWebView view = new PortalTestSupport(PORTAL, false).load();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(view.getContext());
        parent.addView(view);
        parent.addView(new android.view.View(view.getContext()));
        LayerJsBridge layer = (LayerJsBridge) shadowOf(view).getJavascriptInterface("stbLayer");

        assertTrue(layer.moveTop());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, parent.indexOfChild(view));
        layer.moveBottom();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, parent.indexOfChild(view));
    }
}
