package unnamed;

/**
 * The build the box reports, whose details carry the value the settings give the portal.
 */
public interface BuildInfo {
    Details getDetails();

    /** The build's details: the value reported. */
    class Details {
        public String value;
    }
}
