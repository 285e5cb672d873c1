/*
 * Checked exception that carries an integer reason code, which is either one of the two constants
 * or any other int, and may wrap a cause.
 */
package unnamed;

public final class PluginException extends Exception {
  public static final int REASON_UNSUPPORTED_SCHEME = 1;
  public static final int REASON_INSTANTIATION_ERROR = 2;

  public final int reason;

  public PluginException(final int reason) {
    super();
    this.reason = reason;
  }

  public PluginException(final int reason, final Exception e) {
    super(e);
    this.reason = reason;
  }
}
