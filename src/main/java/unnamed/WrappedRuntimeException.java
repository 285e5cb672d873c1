package unnamed;

/**
 * A runtime exception that passes through another throwable.
 */
public class WrappedRuntimeException extends RuntimeException {
	/**
	 * Instantiates a new Wrapped runtime exception.
	 */
	public WrappedRuntimeException(final String msg, final Throwable ex) {
		// ex is kept as the cause, so its stack trace prints with msg.
		super(msg, ex);
	}
}
