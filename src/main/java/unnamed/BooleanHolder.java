package unnamed;

/**
 * Stores a boolean value.
 */
public final class BooleanHolder {

  /**
   * Mutable and unsynchronized; false until assigned.
   */
  public boolean value;
}
