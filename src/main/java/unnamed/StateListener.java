/*
 * Receives enabled and selected state changes through two separate boolean callbacks.
 */
package unnamed;

public interface StateListener {
  void onEnabledChanged(boolean enabled);

  void onSelectedChanged(boolean selected);
}
