/*
 * Pairs an int key with a float weight as an immutable value type whose equality and hash agree.
 */
package unnamed;

public final class WeightedKey {

    public final int key;
    public final float weight;

    public WeightedKey(int key, float weight) {
        this.key = key;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            WeightedKey that = (WeightedKey) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, matching
            // the bitwise floatToIntBits used in hashCode.
            return ((this.key == that.key) && (Float.compare(that.weight, this.weight) == 0));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // For key 1 and weight 0.0f the result is (31*17+1)*31 + 0 = 16368.
        result = prime * result + key;
        result = prime * result + Float.floatToIntBits(weight);
        return result;
    }
}
