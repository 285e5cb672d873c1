package unnamed;

import java.util.Iterator;

public class FilteredIterator extends ComputingIterator<Object> {
    public final ElementFilter predicate;
    public final Iterator iterator;

    public FilteredIterator(Iterator it, ElementFilter filter) {
        this.iterator = it;
        this.predicate = filter;
    }

    @Override // unnamed.ComputingIterator
    public Object computeNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        this.state = 3;
        return null;
    }
}
