/*
 * Wraps one PresentedItem in ItemPresenterBase, passing null as the second argument.
 */
package unnamed;

public class ItemPresenter extends ItemPresenterBase<PresentedItem> {
    public ItemPresenter(PresentedItem item) {
        super(item, null);
    }
}
