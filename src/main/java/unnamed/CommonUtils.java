/*
 * Static helpers with no shared state, each standing on its own except where noted. They cover
 * hash mixing, launching processes, formatting colors, strings and CSS selectors, lookups in
 * parallel arrays and in resources, and retrying Binder calls. Others build integer ranges, clamp
 * values and assemble Options from a callback. hashObject feeds its hash through scrambleHash, and
 * the result helpers move values between ResultHelper, ResultUtils and the CompletedWith* types.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Binder;
import android.text.TextUtils;

import java.util.Objects;

public class CommonUtils {

  /**
   * Mixes the bits by multiplying by a constant, rotating left 15 places, then multiplying by a
   * second constant; int overflow wraps silently, and an input of 0 always stays 0.
   */
  public static int scrambleHash(int code) {
    final int h1 = 0x1b873593;
    code *= 0xcc9e2d51;
    code = Integer.rotateLeft(code, 15);
    code *= h1;
    return code;
  }

  public static boolean runCommand(String cmd) {
    try {
      // Runtime.exec(String) splits the command on whitespace and starts it without a shell;
      // closing stdin at once tells the child no input is coming, and true means only that the
      // process started, not that it finished or exited with 0.
      Process process = Runtime.getRuntime().exec(cmd);
      process.getOutputStream().close();
      return true;
    } catch (Exception e) {
      Log2.error(e);
      return false;
    }
  }

  /**
   * Alpha is scaled to 0..1 by dividing by 255.0, so 0x80FF0000 gives rgba(255,0,0,0.502).
   */
  public static String toRgbaString(int color) {
    return TextFormat.format("rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0);
  }

  public static SplitValues splitOnComma(String value) {
    // TextUtils.split treats the comma as a regex and returns an empty array for an empty string,
    // so "" yields no values rather than one empty value.
    return new SplitValues(TextUtils.split(value, ","));
  }

  public static void appendSimpleNameAndHash(Object value, StringBuilder builder) {
    if (value == null) {
      builder.append("null");
    } else {
      String name = value.getClass().getSimpleName();
      // Anonymous classes have an empty simple name, so the full binary name is used with its
      // package stripped, e.g. com.example.Outer$1 becomes Outer$1.
      if (name.length() <= 0) {
        name = value.getClass().getName();
        int i = name.lastIndexOf('.');
        if (i > 0) {
          name = name.substring(i + 1);
        }
      }
      builder.append(name);
      // The identity hash follows the brace in hex; no closing brace is appended here.
      builder.append('{');
      builder.append(Integer.toHexString(System.identityHashCode(value)));
    }
  }

  public static String findValueForKey(String key, String[] keys, String[] values) {
    int i = 0;
    // Only indexes below the shorter array's length are checked; a null key matches a null entry,
    // the first match wins on duplicate keys, and no match returns null.
    for (int count = Math.min(keys.length, values.length); i < count; ++i) {
      if ((key == null) ? (keys[i] == null)
          : key.equals(keys[i])) {
        return values[i];
      }
    }
    return null;
  }

  public static String getGoogleAppId(Context context, String str, String str2) {
    Objects.requireNonNull(context, "null reference");
    Resources resources = context.getResources();
    // Looks up a string resource named google_app_id in the package given by str2, or in the
    // context's own package when str2 is null or empty; getIdentifier returns 0 when no such
    // resource exists.
    int resourceId = resources.getIdentifier(
        "google_app_id",
        "string",
        TextUtils.isEmpty(str2) ? ContextPackages.getPackageName(context) : str2
    );
    if (resourceId == 0) {
      return null;
    }
    try {
      return resources.getString(resourceId);
    } catch (Resources.NotFoundException e) {
      return null;
    }

  }

  public static final void addSuppressed(Throwable throwable,
      Throwable exception) {
    ParamValidator.checkNotNull(throwable, "<this>");
    ParamValidator.checkNotNull(exception, "exception");
    // A throwable can't suppress itself, so the call is skipped when both arguments are the same
    // object.
    if (throwable != exception) {
      ThrowableSupport.INSTANCE.addSuppressed(throwable, exception);
    }

  }

  public static final IntSpan toExclusiveRange(int start, int endExclusive) {
    // endExclusive - 1 would overflow at Integer.MIN_VALUE, so that case gives the empty span;
    // otherwise (0, 5) becomes the closed span 0..4.
    return endExclusive <= Integer.MIN_VALUE ? IntSpan.EMPTY
        : new IntSpan(start, endExclusive - 1);
  }

  public static final int clampInt(int value, int minimumValue, int maximumValue) {
    if (minimumValue > maximumValue) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + maximumValue
              + " is less than" + " minimum " + minimumValue + '.');
    } else {
      // clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10) returns 0; equal bounds always
      // return that bound.
      return value < minimumValue ? minimumValue
          : (value > maximumValue ? maximumValue : value);
    }
  }

  /**
   * Runs the operation under the caller's identity first, and only on a SecurityException retries
   * it under this process's identity. The finally block restores the caller's identity even if the
   * retry throws, and a second SecurityException propagates.
   */
  public static Object runWithClearedIdentity(BinderCall operation) {
    try {
      return operation.call();
    } catch (SecurityException e) {
      long ident = Binder.clearCallingIdentity();

      try {
        return operation.call();
      } finally {
        Binder.restoreCallingIdentity(ident);
      }
    }
  }

  public static String buildClassSelector(String targetCss) {
    // Matches elements carrying the class and all their descendants: "btn" gives ".btn,.btn *".
    return "." + targetCss + ",." + targetCss + " *";
  }

  /**
   * The callback fills an OptionsSpec first, then its values are copied into the spec's own
   * builder with restoreFlag always false. A non-null title wins over targetId, forcing targetId
   * to -1 and inclusive to false; otherwise setTarget receives targetId with inclusive false.
   */
  public static final Options buildOptions(Callback<? super OptionsSpec, VoidResult> optionsBuilder) {
    ParamValidator.checkNotNull(optionsBuilder, "optionsBuilder");
    OptionsSpec spec = new OptionsSpec();
    optionsBuilder.invoke(spec);
    Options.Builder builder = spec.builder;
    builder.flag = spec.flag;
    builder.restoreFlag = false;
    if (spec.title != null) {
      String title = spec.title;
      boolean isSingleSelect = spec.isSingleSelect;
      builder.title = title;
      builder.targetId = -1;
      builder.inclusive = false;
      builder.isSingleSelect = isSingleSelect;
    } else {
      builder.setTarget(spec.targetId, false, spec.isSingleSelect);
    }

    return builder.build();
  }

  public static final <T> Object unwrapFailure(Object result, ContinuationHandle<? super T> predicate) {
    // Only a CompletedWithError is unwrapped, into a failure built from its cause; any other
    // value, null included, passes through unchanged.
    CompletedWithError failure = result instanceof CompletedWithError ? (CompletedWithError) result : null;
    return (failure != null) ? ResultUtils.createFailure(failure.cause) : result;
  }

  public static int hashObject(Object obj) {
    int hash = 0;
    if (obj != null) {
      hash = obj.hashCode();
    }
    return scrambleHash(hash);
  }

  public static final IntStepRange stepProgression(IntStepRange progression, int step) {
    ParamValidator.checkNotNull(progression, "<this>");
    int stepIsPositive = step > 0 ? 1 : 0;
    Integer boxedStep = step;
    ParamValidator.checkNotNull(boxedStep, "step");
    // Zero and negative steps are rejected, e.g. step 0 throws IllegalArgumentException.
    if (stepIsPositive == 0) {
      throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
    } else {
      // Only the magnitude comes from step, and the sign follows the existing progression: a
      // progression stepping -1 given step 3 gets step -3, with first and last kept.
      return new IntStepRange(progression.first, progression.last,
          (progression.step > 0) ? step : -step);
    }
  }

  public static final <T> Object wrapResult(Object result, Callback<? super Throwable, VoidResult> onFailure) {
    // An exception inside the result turns it into a CompletedWithError; otherwise the value is
    // wrapped with onFailure only when one is given, else returned as is.
    Throwable it = ResultHelper.exceptionOrNull(result);
    if (it == null) {
      return onFailure != null ? new CompletedWithCallback(result, onFailure) : result;
    } else {
      return new CompletedWithError(it, false, 2);
    }
  }

  public static String joinWithColon(String first, String second) {
    // String.valueOf makes a null second count as "null" (4 chars), matching what append writes;
    // first must be non-null. ("a", "bc") presizes capacity 4 and yields "a:bc".
    int secondLength = String.valueOf(second).length();
    return new StringBuilder(first.length() + 1 + secondLength)
        .append(first).append(":").append(second).toString();
  }

  public static String joinWithColons(String first, String second, String third) {
    // Same presizing with two separators: ("a", "b", "c") gives capacity 5 and "a:b:c".
    int secondLength = String.valueOf(second).length();
    int thirdLength = String.valueOf(third).length();
    return new StringBuilder(first.length() + 2 + secondLength + thirdLength)
        .append(first).append(":").append(second).append(":")
        .append(third).toString();
  }

}
