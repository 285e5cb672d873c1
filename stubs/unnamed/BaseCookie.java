package unnamed;

/**
 * Stand-in for an embedded HTTP server's cookie base (not served): a cookie made with its name.
 */
public class BaseCookie {
    public BaseCookie(String name) {
    }
}
