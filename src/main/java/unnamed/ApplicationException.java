/*
 * Checked exception that carries a message and, optionally, the cause behind it.
 */
package unnamed;

public class ApplicationException extends Exception {
    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApplicationException(String message) {
        super(message);
    }

}
