package unnamed;

/**
 * The object ObjectSupplier builds anew on each get; its callers use nothing of it.
 */
public final class SuppliedObject {
}
