package unnamed;

/**
 * Tests an IntItem's value: whether it matches, and whether it lies below the upper bound.
 */
public interface IntItemFilter {
    boolean matches(IntItem t);

    boolean isBelowMax(IntItem t);
}
