package unnamed;

/** A message queued for the page a bridge serves. Injected into the bridges; no member is called. */
public interface BridgeMessage {
}
