/*
 * Deprecated hook that ignores both arguments and does nothing.
 */
package unnamed;

public final class NoOpHelper{

	@Deprecated
	public static void applyLegacy(FormatTarget target, FormatSpec format) {
		// Do nothing.
	}
}
