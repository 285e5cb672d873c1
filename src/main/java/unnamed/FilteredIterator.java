/*
 * Lazily yields only those elements of a wrapped iterator that the predicate accepts, using
 * Guava's AbstractIterator.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

public class FilteredIterator extends AbstractIterator<Object> {
    public final Predicate predicate;
    public final Iterator iterator;

    public FilteredIterator(Iterator it, Predicate filter) {
        this.iterator = it;
        this.predicate = filter;
    }

    @Override // AbstractIterator
    public Object computeNext() {
        // Skips rejected elements until one passes. When the source runs out, endOfData marks the
        // end, so hasNext turns false.
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        return endOfData();
    }
}
