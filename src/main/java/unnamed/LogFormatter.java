/*
 * Joins a prefix, two integers and a separator; for example, ("a", 1, "-", 2) gives "a1-2".
 */
package unnamed;

public final class LogFormatter {
    public static String format(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }
}
