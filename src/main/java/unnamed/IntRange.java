/*
 * Filters IntItem values by an inclusive range [min, max], with bounds picked from a filterType
 * code. Some codes store min 1 and max 0, an empty range that matches no value.
 */
package unnamed;

public class IntRange implements IntItemFilter {
    public int min;
    public int max;

    public IntRange(int min, int max, int filterType) {
        initBounds(min, max, filterType);
    }

    public IntRange(int filterType) {
        // Code 1 gives [0, 0], 3 and 4 the empty range, 5 gives [4, 640]; any other code leaves
        // both at 0, so only 0 matches.
        switch (filterType) {
            case 1:
                initBounds(0, 0, 1);
                break;
            case 3:
            case 4:
                this.min = 1;
                this.max = 0;
                break;
            case 5:
                this.min = 4;
                this.max = 640;
                break;
            default:
                break;
        }
    }

    public IntRange(int value, int filterType) {
        initPoint(value, filterType);
    }

    private void initBounds(int min, int max, int filterType) {
        switch (filterType) {
            case 2:
            case 3:
                this.min = min;
                this.max = max;
                break;
            case 4:
                this.min = 1;
                this.max = 0;
                break;
            default:
                this.min = min;
                this.max = max;
                break;
        }
    }

    private void initPoint(int min, int filterType) {
        switch (filterType) {
            // Only min is set and max stays 0, so value 5 gives [5, 0] and matches nothing, while
            // -3 gives [-3, 0].
            case 6:
                this.min = min;
                break;
            default:
                initBounds(min, min, 1);
                break;
        }
    }

    public int flags() {
        // Bitwise OR of the bounds; for [4, 640] that is 644.
        return this.min | this.max;
    }

    @Override
    public boolean matches(IntItem t) {
        int v = t.value;
        return this.min <= v && v <= this.max;
    }

    @Override
    public boolean isBelowMax(IntItem t) {
        // Checks the upper bound only, and strictly: with max 640 the value 640 fails here though
        // matches accepts it.
        int v = t.value;
        return v < this.max;
    }
}
