// Stand-in for Cling's invalid-header exception (org.fourthline.cling, not served): carries its message.
package unnamed;

public class HeaderParseException extends RuntimeException {
    public HeaderParseException(String message) {
        super(message);
    }
}
