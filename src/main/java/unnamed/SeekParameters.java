/*
 * Holds non-negative tolerances before and after a seek position and picks between two sync points
 * inside that window. EXACT has zero tolerance on both sides, so it returns the requested position
 * unchanged.
 */
package unnamed;

public final class SeekParameters {
    public static final SeekParameters EXACT;
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        boolean valid = true;
        // Negative tolerances are rejected through Preconditions.checkArgument before any field is
        // set.
        Preconditions.checkArgument(toleranceBeforeUs >= 0);
        Preconditions.checkArgument(toleranceAfterUs < 0 ? false : valid);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        long minPositionUs;
        long maxPositionUs;
        if (this.toleranceBeforeUs == 0 && this.toleranceAfterUs == 0) {
            return positionUs;
        }
        // Both bounds saturate instead of overflowing.
        long before = positionUs - this.toleranceBeforeUs;
        // Detects signed overflow of the subtraction. For example, a position of Long.MIN_VALUE +
        // 5 with a tolerance of 10 wraps around, so the lower bound is clamped to Long.MIN_VALUE.
        if (((this.toleranceBeforeUs ^ positionUs) & (positionUs ^ before)) < 0) {
            minPositionUs = Long.MIN_VALUE;
        } else {
            minPositionUs = before;
        }
        long after = positionUs + this.toleranceAfterUs;
        // Same check for the addition; an overflowing upper bound is clamped to Long.MAX_VALUE.
        if (((this.toleranceAfterUs ^ after) & (positionUs ^ after)) < 0) {
            maxPositionUs = Long.MAX_VALUE;
        } else {
            maxPositionUs = after;
        }
        boolean secondInRange = true;
        boolean firstInRange = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        if (minPositionUs > secondSyncUs || secondSyncUs > maxPositionUs) {
            secondInRange = false;
        }
        if (firstInRange && secondInRange) {
            // When both are in range the nearer one wins and a tie goes to the first. Example:
            // position 100, tolerance 50 each way, syncs 80 and 130 gives distances 20 and 30, so
            // 80 is returned.
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        } else if (firstInRange) {
            return firstSyncUs;
        } else {
            // When neither sync point is in range, the result is the window's lower bound, not a
            // sync point.
            return secondInRange ? secondSyncUs : minPositionUs;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekParameters.class != obj.getClass()) {
            return false;
        }
        SeekParameters other = (SeekParameters) obj;
        if (this.toleranceBeforeUs != other.toleranceBeforeUs || this.toleranceAfterUs != other.toleranceAfterUs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each tolerance is truncated to int before hashing, so values that differ only in their
        // upper 32 bits hash alike.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
    static {
        SeekParameters exact = new SeekParameters(0, 0);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0);
        new SeekParameters(0, Long.MAX_VALUE);
        EXACT = exact;
    }
}
