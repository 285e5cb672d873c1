/*
 * Firebase value encoder that adds a String value unchanged to the given ValueEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder instance = new StringEncoder();

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // A value that is not a String, or a writer of another type, throws ClassCastException.
        String text = (String) value;
        ValueEncoderContext output = (ValueEncoderContext) writer;
        output.add(text);
    }
}
