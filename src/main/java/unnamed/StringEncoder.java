package unnamed;

import java.io.IOException;

public final class StringEncoder implements ValueWriter {
    public static final StringEncoder instance = new StringEncoder();

    @Override
    public final void write(Object value, Object writer) throws IOException {
        // The text is added as is; a non-String value throws ClassCastException.
        String text = (String) value;
        EncoderOutput output = (EncoderOutput) writer;
        JsonEncoderConfig.Options options = JsonEncoderConfig.DEFAULT;
        output.add(text);
    }
}
