package unnamed;

/**
 * Stand-in for an embedded HTTP server's servlet (not served) that an ExpiringCookie refers to.
 */
public class CookieServlet {
}
