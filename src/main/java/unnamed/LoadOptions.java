package unnamed;

/**
 * Options EventCallback.loadWithOptions loads a session with.
 */
public class LoadOptions {
}
