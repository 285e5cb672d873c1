/*
 * Filter that accepts or rejects a class and a Gson field.
 */
package unnamed;

import com.google.gson.FieldAttributes;

public interface ItemFilter {
    boolean acceptsClass(Class<?> type);

    boolean acceptsItem(FieldAttributes item);
}
