/*
 * Writes a Map.Entry as two fields, KEY and VALUE, through the encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Object value, Object context)
      throws IOException {
    // Both casts throw ClassCastException if the caller passes other types.
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
    ObjectEncoderContext objectToEncode = (ObjectEncoderContext) context;
    objectToEncode.add(FieldDescriptors.KEY, entry.getKey());
    objectToEncode.add(FieldDescriptors.VALUE, entry.getValue());
  }
}
