package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's bundled texts.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static String readAsset(Context context, String path) {
        try {
            return readStream(context.getAssets().open(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String readStream(InputStream stream) throws IOException {
        try (InputStream in = stream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
