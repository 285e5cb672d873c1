package unnamed;

/**
 * Events a StreamCallback is told of, by kind.
 */
public final class StreamEvent {

    public enum Kind {
    }
}
