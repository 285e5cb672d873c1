package unnamed;

public final class MathUtils {

    /**
     * Returns {@code numerator} modulo {@code denominator}, always in the range
     * {@code [0, denominator)}.
     *
     * @throws ArithmeticException if {@code denominator <= 0}
     */
    public static int floorMod(int numerator, int denominator) {
        if (denominator <= 0) {
            throw new ArithmeticException("Modulus " + denominator + " must be > 0");
        }
        int result = numerator % denominator;
        return result < 0 ? result + denominator : result;
    }
}
