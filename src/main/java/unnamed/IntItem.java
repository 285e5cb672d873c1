package unnamed;

/**
 * An item carrying the int value that IntRange tests.
 */
public class IntItem {
    public int value;
}
