/*
 * A MediaRequest subclass whose only constructor passes another MediaRequest to the superclass.
 */
package unnamed;

public class BaseConfigHolder extends MediaRequest {
  public BaseConfigHolder(final MediaRequest cause) {
    super(cause);
  }
}
