package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and writes objects as JSON text; JacksonJsonMapper is the implementation the backups use.
 */
public interface JsonConverter {
    <T> T fromJson(String json, Class<T> classOfT) throws IOException;

    <T> String toJson(T src) throws IOException;

    <T> T fromStream(InputStream inputStream, Class<T> classOfT) throws IOException;
}
