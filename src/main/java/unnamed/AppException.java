/*
 * Unchecked exception that carries a message and, through its second constructor, an underlying
 * cause.
 */
package unnamed;

public class AppException extends RuntimeException {

    public AppException(String message, int variant) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
