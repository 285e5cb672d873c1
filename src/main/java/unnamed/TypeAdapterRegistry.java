/*
 * Lets callers ask whether a Gson TypeAdapter exists for a class and fetch it.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public interface TypeAdapterRegistry {

    boolean hasAdapter(Class<?> type);

    TypeAdapter getAdapter(Class<?> type);
}
