package unnamed;

/** The media state of the page a bridge serves. Injected into the bridges; no member is called. */
public interface MediaState {
}
