// Stand-in for seamless-util's Iterators (org.seamless.util, which Cling uses; not served; Synchronized shrunk to org.seamless.util.b).
package org.seamless.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class Iterators {
    /** Iterates over a copy of the collection; remove() hands the element's index to synchronizedRemove. */
    public abstract static class Synchronized<E> implements Iterator<E> {
        private final List<E> copy;
        private int nextIndex;
        private boolean removedCurrent;

        public Synchronized(Collection<E> collection) {
            this.copy = new ArrayList<>(collection);
        }

        @Override
        public boolean hasNext() {
            return nextIndex < copy.size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            removedCurrent = false;
            return copy.get(nextIndex++);
        }

        @Override
        public void remove() {
            if (nextIndex <= 0 || removedCurrent) {
                throw new IllegalStateException();
            }
            removedCurrent = true;
            copy.remove(--nextIndex);
            synchronizedRemove(nextIndex);
        }

        public abstract void synchronizedRemove(int index);
    }
}
