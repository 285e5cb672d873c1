package unnamed;

/**
 * A success with its two values, which ActionConsumer2 (kind 16) hands on to a ResultChannel
 * listener as one message.
 */
public final class SuccessEvent {
    public Object first;
    public Object second;
}
