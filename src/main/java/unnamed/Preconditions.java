/*
 * Guards arguments, indexes and state by throwing IllegalArgumentException,
 * IndexOutOfBoundsException, NullPointerException or IllegalStateException, with index messages
 * built through Guava's Strings.lenientFormat and badIndexMessage. Beside these sit standalone
 * helpers: a permission and app-op check for the current process, a string interleaver, a bit
 * reader over an ExoPlayer ParsableByteArray, a power-of-two rounder and a mapper from APK file
 * names to split names.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;

import java.io.File;
import java.util.Objects;

public class Preconditions {
    public static final <T> Deferred<T> toDeferred(final Task<T> cs) {
        return new DeferredTask<>(cs, null);
    }

    /**
     * Only formats a message, so callers pass an index already out of range: a non-negative index
     * with non-negative size is taken to exceed size. Index 7, size 5, desc "index" gives "index
     * (7) must not be greater than size (5)". A negative size with a non-negative index throws
     * instead.
     */
    public static String badIndexMessage(final int index,
                                         final int size,
                                         final String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static void checkArgument(final boolean expression) {
        if (!expression)
            throw new IllegalArgumentException();
    }

    public static void checkArgumentWithMessage(final boolean expression,
                                                final Object errorMessage) {
        if (!expression)
            throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void checkArgumentFlag(boolean expression) {
        if (!expression)
            throw new IllegalArgumentException();
    }

    /**
     * Accepts 0 <= index < size, so index 5 with size 5 fails with "index (5) must be less than
     * size (5)". A negative index is reported before size is examined.
     */
    public static int checkElementIndex(final int index, final int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Check whether a number is in range [min, max)
     *
     * @param index Number to check
     * @param min   Minimum value
     * @param max   One more than the maximum value
     * @return index if it is in range
     * @throws IndexOutOfBoundsException when index is out of range
     */
    public static int checkInRange(int index, int min, int max) {
        if (index < min || index >= max) {
            throw new IndexOutOfBoundsException();
        } else {
            return index;
        }
    }

    /**
     * @throws NullPointerException not null assertion failed.
     */
    public static <T> T checkNotNull(final T reference, final Object errorMessage) {
        if (null == reference)
            throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    public static int checkPositionIndex(final int index, final int size) {
        // Unlike checkElementIndex, index equal to size passes, e.g. index 5 with size 5 returns
        // 5.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    badIndexMessage(index, size, "index"));
        } else {
            return index;
        }
    }

    public static void checkPositionIndexes(final int start, final int end, final int size) {
        // Requires 0 <= start <= end <= size. The message blames start first, then end, and only
        // when both lie in [0, size] reports the order, e.g. start 3, end 2, size 5 gives "end
        // index (2) must not be less than start index (3)".
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Strings.lenientFormat("end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end), Integer.valueOf(start))
                    : badIndexMessage(end, size, "end index")
                    : badIndexMessage(start, size, "start index"));
        }
    }

    /**
     * Returns 0 when the permission and its app op are granted, -1 when the permission
     * is denied and -2 when the app op is denied.
     */
    public static int checkCallerPermission(final Context context, final String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        int sdk = Build.VERSION.SDK_INT;
        String op;
        // permissionToOp exists only from API 23, so on older releases the op stays null and the
        // permission check alone decides.
        if (sdk >= Build.VERSION_CODES.M) {
            op = AppOpsManager.permissionToOp(permission);
        } else {
            op = null;
        }
        // A permission with no matching app op needs no further check.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Without a package name, the first package sharing this uid stands in; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        int ownUid = android.os.Process.myUid();
        String ownPackageName = context.getPackageName();
        int mode;
        // Both uids come from Process.myUid, so the package name comparison decides whether this
        // branch runs.
        if (ownUid == uid && Objects.equals(ownPackageName, packageName)) {
            if (sdk >= 29) {
                // the calling uid is checked first, then this app's own uid
                AppOpsManager manager = AppOpsHelper.Api29.getAppOpsManager(context);
                mode = AppOpsHelper.Api29.checkOp(manager, op, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    // Runs only when the first check allowed the op, so a denial by either check
                    // yields -2.
                    mode = AppOpsHelper.Api29.checkOp(manager, op, uid, AppOpsHelper.Api29.getOpPackageName(context));
                }
            } else {
                mode = AppOpsHelper.noteProxyOp(context, op, packageName);
            }
        } else {
            mode = AppOpsHelper.noteProxyOp(context, op, packageName);
        }
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, yields -2.
        return -2;
    }

    public static void checkState(final boolean expression) {
        if (!expression)
            throw new IllegalStateException();
    }

    public static void checkStateWithMessage(final boolean expression,
                                             final Object errorMessage) {
        if (!expression)
            throw new IllegalStateException(String.valueOf(errorMessage));
    }

    public static <T> T requireNonNullState(final T reference) {
        // Throws IllegalStateException rather than the NullPointerException of checkNotNull.
        if (null == reference)
            throw new IllegalStateException();
        return reference;
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Alternates characters, starting with word: "abc" and "xy" give "axbyc", "ab" and "xy" give
     * "axby".
     */
    public static String interleave(String word, String encoding) {
        int offset = word.length() - encoding.length();

        // word must be as long as encoding or exactly one character longer.
        if (offset < 0 || offset > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder scrambled = new StringBuilder(word.length() + encoding.length());
        for (int cnt = 0; cnt < word.length(); cnt++) {
            scrambled.append(word.charAt(cnt));

            // When word is one longer, its last character has no partner, so this guard skips the
            // append.
            if (encoding.length() > cnt) {
                scrambled.append(encoding.charAt(cnt));
            }
        }
        return scrambled.toString();
    }

    /**
     * Starts at offset length and returns C.TIME_UNSET on every path that yields no
     * value. The input position moves even when it fails.
     */
    public static long parsePts(ParsableByteArray input, int length, int pid){
        input.setPosition(length);

        // Five bytes cover the four-byte header plus the adaptation length byte.
        if(input.bytesLeft() < 5){
            return C.TIME_UNSET;
        }

        int header = input.readInt();

        if((header & 0x800000) != 0){
            return C.TIME_UNSET;
        }

        // The 13 bits from bit 8 to bit 20 must equal pid.
        if(((header & 0x1fff00) >> 8) != pid){
            return C.TIME_UNSET;
        }

        boolean hasAdaptationField = ((header & 0x20) != 0);

        if(!hasAdaptationField){
            return C.TIME_UNSET;
        }

        // The first read is the adaptation length byte, which must be at least 7; then seven bytes
        // must remain for the flag byte and six value bytes. If the length check fails, the second
        // check is skipped, but the position has already advanced.
        if(input.readUnsignedByte() < 7 || input.bytesLeft() < 7){
            return C.TIME_UNSET;
        }

        // Bit 4 of the flag byte says whether the six value bytes follow.
        boolean hasPcr = ((input.readUnsignedByte() & 0x10) == 0x10);
        if(hasPcr){
            byte[] byteArr = new byte[6];
            input.readBytes(byteArr, 0, 6);
            // Builds a 33-bit value from all bits of the first four bytes and the top bit of the
            // fifth; the sixth byte is read but unused. Bytes 00 00 00 01 80 give (1 << 1) | 1 =
            // 3.
            return (((long) byteArr[0] & 0xff) << 25) | (((long) byteArr[1] & 0xff) << 17) | (((long) byteArr[2] & 0xff) << 9) | (((long) byteArr[3] & 0xff) << 1) | (((long) byteArr[4] & 0xff) >> 7);
        }

        return C.TIME_UNSET;
    }

    public static int nextPowerOfTwo(int val){
        // Rounds up via the bit length of val - 1: 5 gives 1 << (32 - 29) = 8, 8 stays 8, and 1
        // gives 1 << 0 = 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(val - 1));
    }

    public static String getSplitName(File apkFile) {
        if (!apkFile.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        String splitName = apkFile.getName();
        // Strips ".apk" with an optional underscore-and-digits run before it, e.g.
        // "feature-xxhdpi_2.apk" becomes "feature-xxhdpi".
        splitName = splitName.replaceFirst("(_\\d+)?\\.apk", "");
        if (splitName.equals("base-master") || splitName.equals("base-main")) {
            splitName = "";
        } else if (splitName.startsWith("base-")) {
            splitName = splitName.replace("base-", "config.");
        } else {
            // e.g. "feature-xxhdpi" becomes "feature.config.xxhdpi", while "feature-master"
            // becomes "feature.config.master" and then "feature".
            splitName = splitName.replace("-", ".config.");
            splitName = splitName.replace(".config.master", "");
            splitName = splitName.replace(".config.main", "");
        }
        return splitName;
    }

}
