// Stand-in for Cling's InvalidHeaderException (org.fourthline.cling, not served): carries its message.
package org.fourthline.cling.model.message.header;

public class InvalidHeaderException extends RuntimeException {
    public InvalidHeaderException(String message) {
        super(message);
    }
}
