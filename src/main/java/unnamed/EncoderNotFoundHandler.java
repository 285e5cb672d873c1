/*
 * Fallback ObjectEncoder, shared through INSTANCE, that never encodes: every call throws
 * EncodingException naming the value's canonical class name, which reads "null" for anonymous or
 * local classes.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class EncoderNotFoundHandler implements ObjectEncoder {
  public static final EncoderNotFoundHandler INSTANCE = new EncoderNotFoundHandler();
  
  @Override
  public final void encode(Object value, Object context) {
    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
