package unnamed;

/**
 * The store a ResourceHolder gives access to, and the data it holds.
 */
public class StoreModel {
    public Object data;

    public Object getData() {
        return data;
    }
}
