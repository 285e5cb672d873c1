package unnamed;

/**
 * A portal call's argument could not be read.
 */
public class ArgumentParseException extends RuntimeException {
    public ArgumentParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
