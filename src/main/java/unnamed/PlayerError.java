package unnamed;

import lombok.Value;

/**
 * An error a player publishes on its error publisher.
 */
@Value
public class PlayerError {
    int code;
    String message;
}
