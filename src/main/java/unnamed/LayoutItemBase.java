package unnamed;

/**
 * The base of a named layout item: keeps the flag, the name and the value its subclass passes up.
 */
public class LayoutItemBase {
    public final boolean flag;
    public final String name;
    public final int value;

    public LayoutItemBase(boolean flag, String name, int value) {
        this.flag = flag;
        this.name = name;
        this.value = value;
    }
}
