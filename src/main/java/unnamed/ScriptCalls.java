package unnamed;

import org.json.JSONObject;

/**
 * Calls of the page's stbEvent handlers in the portal's web windows: in the window with that id,
 * or in all of them for an id below 0.
 */
public final class ScriptCalls {
    private ScriptCalls() {
    }

    public static void call(ScriptTarget target, int windowId, String name, String arguments) {
        EventCallConsumer call = new EventCallConsumer(name, arguments, 3);
        for (BridgeContext window : target.getEventReceivers()) {
            if (windowId < 0 || window.getWebViewId() == windowId) {
                call.accept(window);
            }
        }
    }

    /** A message to one window (onMessage), or to all (onBroadcastMessage); data is not sent. */
    public static void send(ScriptTarget target, int windowId, String message, String data) {
        call(target, windowId, windowId < 0 ? "onBroadcastMessage" : "onMessage", JSONObject.quote(message));
    }
}
