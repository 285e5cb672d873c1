package unnamed;

/**
 * The insets of a layout item, copied from another ItemInsets; nothing reads them in this build.
 */
public class ItemInsets {
    public ItemInsets(ItemInsets other) {
    }
}
