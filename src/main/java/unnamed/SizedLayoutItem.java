/*
 * A layout item holding a width, a height and an ItemInsets built from the given insets, created
 * with false and 0 passed to LayoutItemBase.
 */
package unnamed;

public class SizedLayoutItem extends LayoutItemBase {

    public int width;
    public int height;
    public ItemInsets insets;

    public SizedLayoutItem(int width, int height, ItemInsets insets, String name) {
        super(false, name, 0);
        this.width = width;
        this.height = height;
        this.insets = new ItemInsets(insets);
    }
}
