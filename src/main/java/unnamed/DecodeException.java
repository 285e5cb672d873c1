/*
 * Checked IOException subtype, created with or without a detail message.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException() {}
}
