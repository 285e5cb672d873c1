/*
 * Joins five parts into one string; for example ("a", 1, "b", 2, "c") gives "a1b2c".
 */
package unnamed;

public final class StringConcat {

    public static String concat(String prefix, int firstNumber, String middle, int secondNumber, String suffix) {
        return prefix + firstNumber + middle + secondNumber + suffix;
    }
}
