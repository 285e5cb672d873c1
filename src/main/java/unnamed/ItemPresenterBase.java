package unnamed;

/**
 * The base of a presenter of one item: keeps the item and an extra value given with it.
 */
public class ItemPresenterBase<T> {
    public final T item;
    public final Object extra;

    public ItemPresenterBase(T item, Object extra) {
        this.item = item;
        this.extra = extra;
    }
}
