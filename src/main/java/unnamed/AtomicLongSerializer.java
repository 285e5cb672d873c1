/*
 * Converts AtomicLong values to and from JSON for Gson by handing a plain number to a delegate
 * adapter: write unwraps the current long, and read wraps whatever Number the delegate returns.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public class AtomicLongSerializer extends TypeAdapter<AtomicLong> {

    public final TypeAdapter delegate;

    public AtomicLongSerializer(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public AtomicLong read(JsonReader reader) throws IOException {
        Number value = (Number) delegate.read(reader);
        // longValue drops any fractional part, so 3.9 in the JSON reads back as 3.
        return new AtomicLong(value.longValue());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, AtomicLong value)
            throws IOException {
        delegate.write(writer, value.get());
    }
}
