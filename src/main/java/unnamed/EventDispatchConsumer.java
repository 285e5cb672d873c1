package unnamed;

import java.util.function.Consumer;

/**
 * Sends a key's event to the web view's page: kind 5 for a bound key, 4 for an unbound one.
 */
public final class EventDispatchConsumer implements Consumer<BridgeContext> {
    public final WebEvent event;

    public EventDispatchConsumer(WebEvent event, int kind) {
        this.event = event;
    }

    @Override
    public void accept(BridgeContext webView) {
        webView.dispatchEvent(event);
    }
}
