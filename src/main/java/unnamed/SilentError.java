package unnamed;

/**
 * Error without message or cause, with suppression and stack trace disabled.
 */
public class SilentError extends Error {

    /**
     * The two false flags disable suppression and skip capturing a stack trace.
     */
    public SilentError() {
        super(null, null, false, false);
    }
}
