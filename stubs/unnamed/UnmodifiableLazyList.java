package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in for protobuf's UnmodifiableLazyStringList as play-services-measurement (not served)
 * carries it: a read-only view of a lazy list.
 */
public final class UnmodifiableLazyList extends AbstractList<Object> implements LazyList, RandomAccess {

    private final LazyList list;

    public UnmodifiableLazyList(LazyList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<Object> getUnmodifiableView() {
        return this;
    }
}
