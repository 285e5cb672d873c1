package unnamed;

/** The navigation history of the page a bridge serves. Injected into the bridges; no member is called. */
public interface HistoryState {
}
