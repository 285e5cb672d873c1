package unnamed;

/**
 * Stand-in for firebase-common's UserAgentPublisher: the user agent that names the SDKs in use.
 */
public interface PlatformInfoSource {
    String getUserAgent();
}
