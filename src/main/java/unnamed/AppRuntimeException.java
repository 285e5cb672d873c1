/*
 * Unchecked exception that takes a message, a cause, or both, and hands each straight to the
 * matching RuntimeException constructor.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

	public static final long serialVersionUID = -4086729973971783390L;


	public AppRuntimeException(final String message) {
		super(message);
	}

	public AppRuntimeException(final String message, final Throwable throwable) {
		super(message, throwable);
	}

	public AppRuntimeException(final Throwable throwable) {
		super(throwable);
	}
}
