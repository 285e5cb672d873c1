package unnamed;

/**
 * The messages a listener is given: each carries the two values of a result.
 */
public final class ResultChannel {
    public interface Listener {
        void deliver(Message message);
    }

    public static final class Message {
        public Message(Object first, Object second) {
        }
    }
}
