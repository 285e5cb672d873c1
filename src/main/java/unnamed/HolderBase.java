/*
 * Subclass of IntentException that adds one private int which nothing in the class uses.
 */
package unnamed;

public class HolderBase extends IntentException {
  private int value;

}
