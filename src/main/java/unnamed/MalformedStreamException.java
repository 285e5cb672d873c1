package unnamed;

import com.google.android.exoplayer2.ParserException;

/**
 * The player's parse error for a media stream whose data breaks its format.
 */
public class MalformedStreamException extends ParserException {

    public MalformedStreamException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedStreamException create(String message, Throwable cause) {
        return new MalformedStreamException(message, cause);
    }
}
