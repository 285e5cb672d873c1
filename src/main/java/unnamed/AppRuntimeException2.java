/*
 * Abstract unchecked exception base whose two constructors pass either a cause or a message
 * straight to RuntimeException.
 */
package unnamed;

/**
 * Abstract base for unchecked exceptions
 */
public abstract class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(Throwable cause) {
        super(cause);
    }

    public AppRuntimeException2(String msg) {
        super(msg);
    }
}
