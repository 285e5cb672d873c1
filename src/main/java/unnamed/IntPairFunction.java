/*
 * Function that treats its input as RcKeyActions and returns findAction for the two stored ints;
 * any other input type fails the cast.
 */
package unnamed;

import java.util.function.Function;

public final class IntPairFunction implements Function {
  public final int first;
  public final int second;

  @Override
  public final Object apply(Object actions) {
    return ((RcKeyActions)actions).findAction(this.first, this.second);
  }

  public IntPairFunction(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
