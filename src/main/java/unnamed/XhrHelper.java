package unnamed;

import android.webkit.JavascriptInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The portal page's XMLHttpRequest over the app's HTTP client (the profile's fix_ajax), registered
 * as MyXMLHttpRequestHelper. SCRIPT replaces the page's XMLHttpRequest: each request object gets an
 * id, and its calls go by that id to the XmlHttpRequestBridge made for it here. The bridge sets the
 * object's readyState (XMLHttpRequest._requests[id]), which fires its handlers.
 */
public class XhrHelper extends JsBridge {
    public static final String SCRIPT = "(function () {\n"
            + "  var helper = MyXMLHttpRequestHelper, count = 0;\n"
            + "  function Request() {\n"
            + "    this._id = 'xhr' + (++count);\n"
            + "    this._readyState = 0;\n"
            + "    this.status = 0; this.statusText = ''; this.responseText = ''; this.response = '';\n"
            + "    Request._requests[this._id] = this;\n"
            + "    helper.create(this._id, String(document.location.href));\n"
            + "  }\n"
            + "  Request._requests = {};\n"
            + "  Request.UNSENT = 0; Request.OPENED = 1; Request.HEADERS_RECEIVED = 2; Request.LOADING = 3; Request.DONE = 4;\n"
            + "  Object.defineProperty(Request.prototype, 'readyState', {\n"
            + "    get: function () { return this._readyState < 0 ? 4 : this._readyState; },\n"
            + "    set: function (state) {\n"
            + "      this._readyState = state;\n"
            + "      if (state === 4) {\n"
            + "        this.status = helper.getStatus(this._id);\n"
            + "        this.statusText = helper.getStatusText(this._id);\n"
            + "        this.responseText = this.response = helper.getResponseText(this._id);\n"
            + "      }\n"
            + "      if (typeof this.onreadystatechange === 'function') this.onreadystatechange();\n"
            + "      if (state === 4 && typeof this.onload === 'function') this.onload();\n"
            + "      if (state < 0 && typeof this.onerror === 'function') this.onerror();\n"
            + "      if (state === 4 || state < 0) { helper.release(this._id); delete Request._requests[this._id]; }\n"
            + "    }\n"
            + "  });\n"
            + "  Request.prototype.open = function (method, url, async, user, password) {\n"
            + "    helper.open(this._id, method, String(url), async !== false, user || '', password || '');\n"
            + "  };\n"
            + "  Request.prototype.setRequestHeader = function (name, value) { helper.setRequestHeader(this._id, name, String(value)); };\n"
            + "  Request.prototype.overrideMimeType = function (mime) { helper.overrideMimeType(this._id, mime); };\n"
            + "  Request.prototype.send = function (data) { helper.send(this._id, data == null ? '' : String(data)); };\n"
            + "  Request.prototype.abort = function () { helper.abort(this._id); };\n"
            + "  Request.prototype.getAllResponseHeaders = function () { return helper.getAllResponseHeaders(this._id); };\n"
            + "  Request.prototype.getResponseHeader = function (name) { return helper.getResponseHeader(this._id, name) || null; };\n"
            + "  window.XMLHttpRequest = Request;\n"
            + "})()";

    public final Map<String, XmlHttpRequestBridge> requests = new ConcurrentHashMap<>();

    public XhrHelper(BridgeContext context) {
        super(context);
    }

    private XmlHttpRequestBridge request(String id) {
        XmlHttpRequestBridge request = requests.get(id);
        if (request == null) {
            throw new IllegalArgumentException("No request " + id);
        }
        return request;
    }

    @JavascriptInterface
    public void create(String id, String referer) {
        getViewManager().ifPresent(context -> requests.put(id, new XmlHttpRequestBridge(context, id, referer)));
    }

    @JavascriptInterface
    public void release(String id) {
        requests.remove(id);
    }

    @JavascriptInterface
    public void open(String id, String method, String url, boolean async, String user, String password) {
        request(id).open(method, url, async, user, password);
    }

    @JavascriptInterface
    public void setRequestHeader(String id, String name, String value) {
        request(id).setRequestHeader(name, value);
    }

    @JavascriptInterface
    public void overrideMimeType(String id, String mime) {
        request(id).overrideMimeType(mime);
    }

    @JavascriptInterface
    public void send(String id, String data) {
        request(id).send(data);
    }

    @JavascriptInterface
    public void abort(String id) {
        request(id).abort();
    }

    @JavascriptInterface
    public int getStatus(String id) {
        return request(id).getStatus();
    }

    @JavascriptInterface
    public String getStatusText(String id) {
        return request(id).getStatusText();
    }

    @JavascriptInterface
    public String getResponseText(String id) {
        return request(id).getResponseText();
    }

    @JavascriptInterface
    public String getAllResponseHeaders(String id) {
        return request(id).getAllResponseHeaders();
    }

    @JavascriptInterface
    public String getResponseHeader(String id, String name) {
        return request(id).getResponseHeader(name);
    }
}
