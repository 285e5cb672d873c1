/*
 * Accepts an int only when IntCodes.forNumber maps it to a non-zero result.
 */
package unnamed;

public final class IntNonZeroCheck
        implements IntVerifier {

    public static final IntVerifier INSTANCE = new IntNonZeroCheck();

    @Override
    public final boolean isValid(int number) {
        return IntCodes.forNumber(number) != 0;
    }
}
