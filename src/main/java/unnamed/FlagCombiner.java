/*
 * Builds an int flag set by OR-ing values; fromFlag and fromFlags fill the missing flags with 0
 * and always add 128.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class FlagCombiner {
    public static int fromFlag(int flag) {
        return fromFlags(flag, 0, 0);
    }

    public static int fromFlags(int flag1, int flag2, int flag3) {
        // For example, fromFlags(2, 0, 0) gives 2 | 128 = 130.
        return combineFlags(flag1, flag2, flag3, 0, 128);
    }

    @SuppressLint("WrongConstant")
    public static int combineFlags(int flag1, int flag2, int flag3, int flag4, int flag5) {
        return flag1 | flag2 | flag3 | flag4 | flag5;
    }
}
