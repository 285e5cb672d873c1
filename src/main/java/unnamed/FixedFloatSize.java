package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * Fixed-size specification: a size that does not depend on the available space.
 */
public final class FixedFloatSize implements CornerSize {

    /**
     * The fixed size value.
     */
    public final float value;

    public FixedFloatSize(float value) {
        this.value = value;
    }

    /**
     * Resolve the fixed dimension by returning its exact value.
     *
     * @param parentBounds ignored, since the size is not relative
     * @return the fixed value
     */
    @Override
    public float getCornerSize(RectF parentBounds) {
        // parentBounds is never read, so the result is the same for any bounds, null included.
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FixedFloatSize that))
            return false;

        // Plain float comparison, so a NaN value equals only the same instance through the
        // identity check.
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed Float in a one-element array.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
