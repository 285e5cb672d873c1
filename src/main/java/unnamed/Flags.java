/*
 * Holds three static Boolean flags that stay null until some code assigns them.
 */
package unnamed;

public final class Flags {

    public static Boolean primaryFlag;
    public static Boolean secondaryFlag;
    public static Boolean tertiaryFlag;
}
