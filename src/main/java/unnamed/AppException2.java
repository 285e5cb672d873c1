/*
 * An IOFailure subtype with no state of its own; each constructor passes its message and/or cause
 * unchanged to the matching superclass constructor.
 */
package unnamed;

public class AppException2 extends IOFailure {
    private static final long serialVersionUID = 3743631204022885618L;

    public AppException2() {
        super();
    }

    public AppException2(String s) {
        super(s);
    }

    public AppException2(Throwable t) {
        super(t);
    }

    public AppException2(String s, Throwable t) {
        super(s, t);
    }
}
