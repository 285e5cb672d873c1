package unnamed;

/**
 * Ends a text being built with a number and a suffix.
 */
public final class IntConcat {
    private IntConcat() {
    }

    public static String concat(StringBuilder text, int value, String suffix) {
        return text.append(value).append(suffix).toString();
    }
}
