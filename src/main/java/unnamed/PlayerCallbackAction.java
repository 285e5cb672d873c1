package unnamed;

import java.util.function.Consumer;

/**
 * Calls one of the page's callbacks on the player object (stbPlayer.onPlayStart() and the like)
 * for a player event.
 */
public final class PlayerCallbackAction implements Consumer<BridgeContext> {
    public final JavascriptPlayerBridge bridge;
    public final String callback;

    public PlayerCallbackAction(JavascriptPlayerBridge bridge, String callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void accept(BridgeContext view) {
        view.evaluateScript("stbPlayer." + callback + "();");
    }
}
