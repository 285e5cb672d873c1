/*
 * Fallback encoder that fails every call with an EncodingException naming the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        StringBuilder builder = StringBuilders.of("Couldn't find encoder for type ");
        // The first argument must be non-null for getClass, and the second argument is never used.
        builder.append(obj.getClass().getCanonicalName());
        throw new EncodingException(builder.toString());
    }
}
