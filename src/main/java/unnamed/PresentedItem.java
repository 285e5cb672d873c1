package unnamed;

/**
 * An item that an ItemPresenter presents.
 */
public interface PresentedItem {
}
