/*
 * Holds DEFAULT_FLAGS, which is set to 0 in a static initializer.
 */
package unnamed;

public class CombiningMarks
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
