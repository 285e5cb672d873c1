/*
 * Contract for objects exposing an int position and a reset operation.
 */
package unnamed;

public interface Positionable{
  int position();
  void reset();
}
