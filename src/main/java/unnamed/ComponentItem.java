package unnamed;

/** An item that is found by its id. */
public class ComponentItem {
    public String id;
}
