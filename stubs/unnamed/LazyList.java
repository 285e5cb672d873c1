package unnamed;

import java.util.List;

/**
 * Stand-in for protobuf's LazyStringList as play-services-measurement (not served) carries it: a
 * list of string values with a read-only view.
 */
public interface LazyList extends List<Object> {
    List<Object> getUnmodifiableView();
}
