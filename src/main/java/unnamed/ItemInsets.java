package unnamed;

/**
 * The insets of a layout item; a copy is made from another ItemInsets.
 */
public class ItemInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public ItemInsets(ItemInsets other) {
        this.left = other.left;
        this.top = other.top;
        this.right = other.right;
        this.bottom = other.bottom;
    }
}
