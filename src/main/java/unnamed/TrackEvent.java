/*
 * Track events, each tied to a distinct integer code from 3 to 10.
 */
package unnamed;

public enum TrackEvent implements com.appbrain.e.m.a {

    CLICK(3),
    INSTALL(4),
    UNINSTALL(5),
    FINAL_CHECK(6),
    INVALID_URL(7),
    INTERNAL_LOG(8),
    CANCELED_CLICK(9),
    VALID_URL(10);

    private static final com.appbrain.e.m.b NO_OP_LISTENER = new com.appbrain.e.m.b() {
    };
    private final int value;

    TrackEvent(int v) {
        value = v;
    }

    /**
     * Returns the code given to the constant, for example 3 for CLICK.
     */
    public final int d() {
        return value;
    }
}
