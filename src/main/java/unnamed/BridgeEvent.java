package unnamed;

/** An event queued for the page a bridge serves. Injected into the bridges; no member is called. */
public interface BridgeEvent {
}
