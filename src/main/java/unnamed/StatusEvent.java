package unnamed;

/**
 * An event a player publishes on its status publisher.
 */
public interface StatusEvent {
    MediaEvent getEvent();
}
