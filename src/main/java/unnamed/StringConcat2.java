/*
 * Joins a string with an object's text; null values appear as "null".
 */
package unnamed;

public final class StringConcat2 {

    public static String concat(String a, Object b) {
        return a + b;
    }
}
