/*
 * Enumerates three kinds of authentication data: cookie, URL and SSL.
 */
package unnamed;

public enum AuthDataType {
    COOKIE,
    URL,
    SSL,
}
