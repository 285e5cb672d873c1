/*
 * Passes a given iterator of map entries to its base class constructor and adds nothing else.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator
extends com.google.common.collect.t<Map.Entry<Object, Object>, Object> {
    public EntryIterator(Iterator iterator) {
        super(iterator);
    }
}
