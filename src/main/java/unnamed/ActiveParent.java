package unnamed;

/**
 * The parent of a WorkState, asked whether it is active.
 */
public interface ActiveParent {
    boolean isActive();
}
