package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's text resources: a whole stream as text, or a string by its resource id.
 */
public interface ResourceReader {
    String readText(InputStream resource) throws IOException;

    String getString(int resourceId);
}
