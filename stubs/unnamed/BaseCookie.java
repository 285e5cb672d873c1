package unnamed;

/**
 * Stand-in for an embedded HTTP server's cookie base (not served): a cookie known by its name.
 */
public class BaseCookie {
    public final String name;

    public BaseCookie(String name) {
        this.name = name;
    }
}
