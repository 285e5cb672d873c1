package unnamed;

/**
 * The base of a named layout item: built with the flag, the name and the value its subclass passes up.
 */
public class LayoutItemBase {
    public LayoutItemBase(boolean flag, String name, int value) {
    }
}
