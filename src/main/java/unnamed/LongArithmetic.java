/*
 * Declares negation, add, subtract, multiply, divide, remainder and square on longs, plus a
 * maximum value, a no-argument zero test and toFraction.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

/**
 * Arithmetic on long values, with conversion to RangedUri.
 */
public interface LongArithmetic {
  long negate(long num);

  long add(long a, long b);

  long subtract(long a, long b);

  long multiply(long a, long b);

  long divide(long a, long b);

  long remainder(long a, long b);

  long getMaxValue();

  boolean isZero();

  long square(long a);

  RangedUri toFraction(long value);
}
