/*
 * Holds a shared zero default value.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned here rather than inline, so it is no compile-time constant.
        DEFAULT_VALUE = 0;
    }
}
