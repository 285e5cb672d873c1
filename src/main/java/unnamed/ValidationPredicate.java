/*
 * One Predicate class in which the selector of each shared static instance chooses the check that
 * test applies to its cast argument.
 */
package unnamed;

import java.util.function.Predicate;

import java.io.File;

import org.videolan.libvlc.interfaces.IVLCVout;

public final class ValidationPredicate implements Predicate {
  public static final ValidationPredicate writableFile = new ValidationPredicate(0);
  public static final ValidationPredicate nonEmptyUrl = new ValidationPredicate(1);
  public static final ValidationPredicate nonEmptyString = new ValidationPredicate(2);
  public static final ValidationPredicate nonNullBoolean = new ValidationPredicate(3);
  public static final ValidationPredicate viewsDetached = new ValidationPredicate(4);
  public static final ValidationPredicate internalStoragePath = new ValidationPredicate(5);
  public static final ValidationPredicate notKeyPrefixed = new ValidationPredicate(6);
  public static final ValidationPredicate writableDirectory = new ValidationPredicate(7);
  public static final ValidationPredicate nonEmptyText = new ValidationPredicate(8);
  public static final ValidationPredicate nonNullValue = new ValidationPredicate(9);
  public static final ValidationPredicate nonZeroRange = new ValidationPredicate(10);
  public final int selector;

  public ValidationPredicate(final int selector) {
    this.selector = selector;
  }


  @Override
  public final boolean test(final Object o) {
    final int selector = this.selector;
    // Any selector outside 0 to 9, which among the static instances is only nonZeroRange's 10,
    // falls through to the range check.
    switch (selector) {
      case 0: {
        // The casts are unchecked, so a wrong argument type throws ClassCastException and a null
        // string or file throws NullPointerException.
        final File file = (File)o;
        return file.canWrite();
      }
      case 1: {
        return !((String)o).isEmpty();
      }
      case 2: {
        return !((String)o).isEmpty();
      }
      case 3: {
        return o != null;
      }
      case 4: {
        return !((IVLCVout)o).areViewsAttached();
      }
      case 5: {
        return "/storage/emulated/0".equals(((StorageDevice)o).getPath());
      }
      case 6: {
        // Passes unless the string begins with lowercase k, so "key" fails and "Key" passes.
        return !((String)o).startsWith("k");
      }
      case 7: {
        final File file2 = (File)o;
        return file2.exists() && file2.isDirectory() && file2.canWrite();
      }
      case 8: {
        return !((String)o).isEmpty();
      }
      case 9: {
        return o != null;
      }
    }
    final ValueRange range = (ValueRange)o;
    // Passes when either bound is positive. For example, 0 and 5 passes, while 0 and 0, or -3 and
    // 0, fail.
    return range.minimum > 0L || range.maximum > 0L;

  }
}
