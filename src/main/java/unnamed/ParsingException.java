/*
 * IOException subtype for parse failures, with a message-only constructor and one that also takes
 * a cause.
 */
package unnamed;

import java.io.IOException;

public class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
