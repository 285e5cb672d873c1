package unnamed;

/**
 * The object DefaultProvider2 builds anew on each get; its callers use nothing of it.
 */
public final class ProvidedComponent {
}
