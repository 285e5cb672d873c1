/*
 * IOFailure subtype that carries only a message, with two shared message strings for
 * array-conformance and null-reference-pointer errors.
 */
package unnamed;

public class PointerException extends IOFailure {

    public static final String INVALID_CONFORMANCE = "invalid array conformance";
    public static final String NO_NULL_REF = "ref pointer cannot be null";

    private static final long serialVersionUID = 7621650016319792189L;

    public PointerException(final String msg) {
        super(msg);
    }
}
