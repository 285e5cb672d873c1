/*
 * Listener contract for changes to a sequence of items: adds, inserts, removals, changes, single
 * and range moves, and attach or detach, with an index where one is passed.
 */
package unnamed;

public interface ElementListener {

    void onItemAdded(Object item);

    void onItemInserted(int index, Object item);

    void onItemRemoved(Object item);

    void onItemChanged(int index, Object item);

    void onItemMoved(Object from, Object to);

    void onItemRangeMoved(Object fromRange, Object tilRange, int offset);

    void onItemDetached(Object item);

    void onItemAttached(Object item);
}
