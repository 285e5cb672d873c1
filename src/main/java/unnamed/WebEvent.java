package unnamed;

/**
 * An input event for the portal page: a remote-control button, an extra button or a typed
 * character. Key handlers and the remote-control listener hand these to the web view.
 */
public interface WebEvent {
    /** The name a key binding stores; an enum's own name. */
    default String name() {
        return toString();
    }
}
