package unnamed;

/**
 * Builds an adapter for the requested type using the given Gson instance.
 */
public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
