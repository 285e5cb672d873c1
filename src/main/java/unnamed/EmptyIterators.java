/*
 * Holds shared empty iteration constants: an iterator from Collections.emptyIterator and a single
 * EmptyIterable instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator EMPTY_ITERATOR = java.util.Collections.emptyIterator();
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();
}
