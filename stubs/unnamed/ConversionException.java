// Stand-in for Cling's invalid-value exception (org.fourthline.cling, not served): carries its message and cause.
package unnamed;

public class ConversionException extends RuntimeException {
    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
