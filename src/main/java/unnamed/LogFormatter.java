package unnamed;

public final class LogFormatter {
    /**
     * Plain concatenation: ("a", 1, "b", 2) gives "a1b2".
     */
    public static String format(String resId, int format, String volatilePatterns, int arg1) {
        return resId + format + volatilePatterns + arg1;
    }
}
