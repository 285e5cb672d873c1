/*
 * Exception type that wraps a given cause by passing it to AppRuntimeException2.
 */
package unnamed;

public class WrappedException2 extends AppRuntimeException2 {
  public WrappedException2(final Throwable cause) {
    super(cause);
  }
}
