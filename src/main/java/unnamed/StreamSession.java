package unnamed;

/**
 * The session a StreamCallback reports the events of.
 */
public class StreamSession {
}
