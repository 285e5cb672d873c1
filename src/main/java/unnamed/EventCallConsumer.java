package unnamed;

import java.util.function.Consumer;

/**
 * Calls a handler of the page's stbEvent object in a web window, when the page has set it (kind 3,
 * the only one).
 */
public final class EventCallConsumer implements Consumer<BridgeContext> {
    public final String name;
    public final String arguments;

    public EventCallConsumer(String name, String arguments, int kind) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public void accept(BridgeContext window) {
        window.evaluateScript(String.format("if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", name, arguments));
    }
}
