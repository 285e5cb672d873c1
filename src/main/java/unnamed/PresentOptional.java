/*
 * Optional that always holds a value: isPresent is true, get returns the constructor's value, and
 * equality, hash and text all derive from that value.
 */
package unnamed;

public final class PresentOptional extends OptionalBase {

    private final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another PresentOptional whose value is equal. Any other type gives false.
        if (o instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + value + ")";
    }

}
