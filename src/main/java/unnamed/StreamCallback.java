/*
 * Callback contract that exposes a stream session, receives events with a time, a kind and a
 * message, and can be released.
 */
package unnamed;

public interface StreamCallback {
    StreamSession getSession();

    void onEvent(long timeMs, StreamEvent.Kind event, String message);

    void release();
}
