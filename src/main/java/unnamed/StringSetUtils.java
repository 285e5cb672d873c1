/*
 * Adds four strings to a raw HashSet; duplicates or values already present leave the set
 * unchanged.
 */
package unnamed;

import java.util.HashSet;

public final class StringSetUtils {

    public static void addAll(HashSet hashSet, String first, String second, String third, String fourth) {
        hashSet.add(first);
        hashSet.add(second);
        hashSet.add(third);
        hashSet.add(fourth);
    }
}
