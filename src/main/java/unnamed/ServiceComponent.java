package unnamed;

/**
 * A component that ServiceBundle is; it adds no members of its own.
 */
public interface ServiceComponent {
}
