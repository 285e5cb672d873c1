/*
 * Accepts exactly one value for the current field descriptor and passes it to the FieldDescriptors
 * writer along with the inline flag. Any further add throws ValueEncodingException.
 */
package unnamed;

import java.io.IOException;

public class ValueEncoderContext implements ValueEncoderTarget {
    public final FieldDescriptors writer;
    /**
     * name is never assigned in this class; add passes whatever value it holds at the time.
     */
    public FieldDescriptor name;
    public boolean encoded = false;
    public boolean inline = false;

    public ValueEncoderContext(FieldDescriptors dataEncoderContext) {
        this.writer = dataEncoderContext;
    }

    @Override
    public ValueEncoderTarget add(String str) throws IOException {
        if (this.encoded) {
            throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so even a failed write uses up the single allowed
        // value.
        this.encoded = true;
        this.writer.encodeString(this.name, str, this.inline);
        return this;
    }

    @Override
    public ValueEncoderTarget add(boolean z) throws IOException {
        if (this.encoded) {
            throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // Booleans are written as ints: 1 for true and 0 for false.
        this.writer.encodeInt(this.name, z ? 1 : 0, this.inline);
        return this;
    }
}
