package unnamed;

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
    Reader reader = body.reader;
    // The reader is cached on the body on first use, so later reads of the same body share it.
    if (reader == null) {
      reader = new ResponseBody.BomAwareReader(body.source(), body.charset());
      body.reader = reader;
    }
    Objects.requireNonNull(gson);
    JsonStreamReader jsonReader = new JsonStreamReader(reader);
    jsonReader.lenient = gson.lenient;
    Object result;
    try {
      result = adapter.read(jsonReader);
      // Trailing content after the parsed value is an error, not silently ignored.
      if (jsonReader.peek() != JsonTokenType.END_DOCUMENT) {
        throw new JsonDocumentException("JSON document was not fully consumed.");
      }
    } finally {
      // The body is closed on both success and failure.
      body.close();
    }
    return result;
  }
}
