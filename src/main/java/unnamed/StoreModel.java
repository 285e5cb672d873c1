package unnamed;

/**
 * The store a ResourceHolder gives access to.
 */
public class StoreModel {
}
