package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf's LazyStringArrayList as play-services-measurement (not served) carries
 * it: the changeable lazy list.
 */
public final class LazyArrayList extends ArrayList<Object> implements LazyList {

    public LazyArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List<Object> getUnmodifiableView() {
        return new UnmodifiableLazyList(this);
    }
}
