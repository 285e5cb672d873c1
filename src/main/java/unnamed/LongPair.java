/*
 * Immutable pair of two long values, plus a static NONE constant that is set to zero.
 */
package unnamed;

public final class LongPair {
    public static final int NONE;
    public final long first;
    public final long second;

    static {
        NONE = 0;
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
