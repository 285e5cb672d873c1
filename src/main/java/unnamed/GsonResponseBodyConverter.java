/*
 * Turns an HTTP response body into an object by running the Gson adapter over a JSON reader built
 * on the body's character stream. Trailing content after one JSON value is rejected, and the body
 * is closed whether or not reading succeeds.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;
import java.util.Objects;

public final class GsonResponseBodyConverter<T> implements Converter {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    Gson gson = this.gson;
    Reader reader = body.charStream();
    // A null Gson fails here with a NullPointerException before any reading.
    Objects.requireNonNull(gson);
    JsonReader jsonReader = gson.newJsonReader(reader);
    Object result;
    try {
      result = adapter.read(jsonReader);
      // Input such as "{}{}" leaves a second value unread and is rejected.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      body.close();
    }
    return result;
  }
}
