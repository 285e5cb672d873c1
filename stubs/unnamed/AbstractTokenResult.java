package unnamed;

/**
 * Stand-in for Firebase Installations' TokenResult (the served library's Builder asks for setters
 * this build's value does not have): an auth token, when it expires and the server's answer.
 * This build never asks a server for one.
 */
public abstract class AbstractTokenResult {

    public abstract String token();

    public abstract long tokenExpirationTimestamp();

    public abstract ResponseCode responseCode();

    public abstract static class Builder {
        public abstract Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp);

        public abstract AbstractTokenResult build();
    }
}
