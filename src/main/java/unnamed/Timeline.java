/*
 * Time-indexed collection of items, each of which can be marked active.
 */
package unnamed;

import java.util.List;

public interface Timeline<T extends TimelineItem> {

  List<T> getAll();

  List<T> getAllActive();

  T getAt(long timeUs);

  long indexOf(T element);

  void setActive(T item, boolean isActive);
}
