/*
 * Wraps a list in an unmodifiable view and forwards every List method to that view, so reads
 * reflect the backing list while each mutating call is rejected by the view rather than by this
 * class. Because the view is a view and not a copy, later changes made through the original list
 * reference stay visible here.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A wrapper for a list that provides a view of a sequence of data but not a modifiable view.
 */
public final class ReadOnlyList<E> implements List<E>, RandomAccess {
    /**
     * Holds the unmodifiable view, not the list passed in; it is public, but writing through it is
     * rejected the same way.
     */
    public final List<E> list;

    public ReadOnlyList(final List<E> list) {
        // Wrapping here, once, is what makes every forwarding method below read-only; keeping the
        // raw list would let the mutators succeed.
        this.list = Collections.unmodifiableList(list);
    }

    /**
     * Like every mutator here (add, addAll, clear, remove, removeAll, retainAll, set), this throws
     * UnsupportedOperationException from the unmodifiable view.
     */
    @Override
    public boolean add(final E e) {
        return list.add(e);
    }

    @Override
    public boolean addAll(final Collection<? extends E> c) {
        return list.addAll(c);
    }

    /**
     * Not supported
     */
    @Override
    public void add(final int index, final E element) {
        list.add(index, element);
    }

    /**
     * Not supported
     */
    @Override
    public boolean addAll(final int index, final Collection<? extends E> c) {
        return list.addAll(index, c);
    }

    @Override
    public void clear() {
        list.clear();
    }

    @Override
    public boolean contains(final Object o) {
        return list.contains(o);
    }

    @Override
    public boolean containsAll(final Collection<?> c) {
        return list.containsAll(c);
    }

    /**
     * @return true if {@code o} equals the wrapped list
     */
    @Override
    public boolean equals(final Object o) {
        return list.equals(o);
    }

    @Override
    public E get(final int index) {
        return list.get(index);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public int indexOf(final Object o) {
        return list.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The returned iterator and list iterators come from the view, so their remove, set and
        // add also throw.
        return list.iterator();
    }

    @Override
    public int lastIndexOf(final Object o) {
        return list.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return list.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(final int index) {
        return list.listIterator(index);
    }

    @Override
    public E remove(final int index) {
        return list.remove(index);
    }

    @Override
    public boolean remove(final Object o) {
        return list.remove(o);
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        return list.removeAll(c);
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        return list.retainAll(c);
    }

    @Override
    public E set(final int index, final E element) {
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<E> subList(final int fromIndex, final int toIndex) {
        // The sublist is itself unmodifiable and shares storage with the backing list.
        return list.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return list.toArray();
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        return list.toArray(a);
    }
}
