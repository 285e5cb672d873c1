/*
 * Mutable holder for a single long, with no synchronization.
 */
package unnamed;

public final class LongBox {
  public long timestamp;
}
