/*
 * Converts objects to and from JSON through one shared Jackson ObjectMapper. Output is indented
 * and java.time types are supported. Reads ignore unknown properties, and parse errors reach the
 * caller as exceptions.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.InputStream;

public class JacksonJsonMapper implements JsonConverter {

    public final ObjectMapper objectMapper = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT).registerModule(new JavaTimeModule());

    public JacksonJsonMapper() {
        // The constructor body runs after the field initializer, so the mapper is fully configured
        // before any conversion. Without this setting, a JSON property with no matching field
        // would make reads fail.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) throws JsonProcessingException {
        return objectMapper.readValue(json, classOfT);
    }

    @Override
    public <T> String toJson(T src) throws JsonProcessingException {
        return objectMapper.writeValueAsString(src);
    }

    @Override
    public <T> T fromStream(InputStream inputStream, Class<T> classOfT) throws IOException {
        return objectMapper.readValue(inputStream, classOfT);
    }
}
