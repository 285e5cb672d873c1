package unnamed;

/**
 * The settings of one portal profile, as the screens and the browser read them. Profile is the
 * stored form.
 */
public interface ProfileSettings {
    String getPortalUrl();

    boolean isUseHttpProxy();

    String getHttpProxyHost();

    int getHttpProxyPort();

    /** Redirects are left to the web view instead of being followed by the HTTP client. */
    boolean isUseBrowserForwarding();
}
