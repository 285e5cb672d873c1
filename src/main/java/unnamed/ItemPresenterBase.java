package unnamed;

/**
 * The base of a presenter of one item: built with the item and an extra value.
 */
public class ItemPresenterBase<T> {
    public ItemPresenterBase(T item, Object extra) {
    }
}
