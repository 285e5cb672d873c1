package unnamed;

import java.util.function.Consumer;

/**
 * Calls one of the page's callbacks on the player object (stbPlayer.onPlayStart() and the like)
 * for a player event.
 */
public final class PlayerCallbackAction implements Consumer<BridgeContext> {
    public final String callback;

    public PlayerCallbackAction(String callback) {
        this.callback = callback;
    }

    @Override
    public void accept(BridgeContext view) {
        view.evaluateScript("stbPlayer." + callback + "();");
    }
}
