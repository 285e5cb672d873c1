package unnamed;

/** The download state of the page a bridge serves. Injected into the bridges; no member is called. */
public interface DownloadState {
}
