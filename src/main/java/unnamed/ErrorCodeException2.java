package unnamed;

/**
 * Runtime exception carrying a numeric error code. Constructors that take no code set it to -1, so
 * -1 means none was given.
 */
public final class ErrorCodeException2 extends RuntimeException {

    /**
     * The error code.
     */
    public final int errorCode;

    /**
     * @param message The exception message.
     */
    public ErrorCodeException2(String message) {
        super(message);
        this.errorCode = -1;
    }

    /**
     * @param message The exception message.
     * @param errorCode The error code to be thrown.
     */
    public ErrorCodeException2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * @param message The exception message.
     * @param cause The cause.
     */
    public ErrorCodeException2(String message, Exception cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    /**
     * @param message The exception message.
     * @param cause The cause.
     * @param errorCode The error code to be thrown.
     */
    public ErrorCodeException2(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
