/*
 * Starts a StringBuilder with a string, an int and a second string appended in that order.
 */
package unnamed;

public final class Strings {
    public static StringBuilder concat(String a, int b, String c) {
        return new StringBuilder()
                .append(a)
                .append(b)
                .append(c);
    }
}
