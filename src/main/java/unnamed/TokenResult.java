/*
 * Immutable token result with a possibly null token and response code and a required expiration
 * timestamp, plus a builder that produces it. The builder keeps the timestamp as a boxed Long, so
 * an unset value is null and build can refuse it. equals accepts any AbstractTokenResult and
 * compares through its accessors, and hashCode mixes the same three fields.
 */
package unnamed;

public final class TokenResult extends AbstractTokenResult {

    public final String token;

    public final long tokenExpirationTimestamp;

    public final ResponseCode responseCode;

    private TokenResult(final String token, final long tokenExpirationTimestamp, final ResponseCode responseCode) {

        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public ResponseCode responseCode() {

        return responseCode;
    }

    @Override
    public String token() {

        return token;
    }

    @Override
    public long tokenExpirationTimestamp() {

        return tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(final Object o) {

        if (o == this) {
            return true;
        }

        if (o instanceof AbstractTokenResult) {
            final AbstractTokenResult that = (AbstractTokenResult) o;

            return (this.token == null ? that.token() == null : this.token.equals(that.token()))
                    && this.tokenExpirationTimestamp == that.tokenExpirationTimestamp()
                    && (this.responseCode == null ? that.responseCode() == null : this.responseCode.equals(that.responseCode()));
        }

        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;

        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();

        h *= 1000003;
        // The long is folded into an int by XORing its high and low halves: for 0x100000002 the
        // halves 1 and 2 give 3.
        h ^= (int) ((tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp);

        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();

        return h;
    }

    @Override
    public String toString() {

        return "TokenResult{" +
                "token=" + token +
                ", tokenExpirationTimestamp=" + tokenExpirationTimestamp +
                ", responseCode=" + responseCode +
                "}";
    }

    public static final class TokenResultBuilder extends AbstractTokenResult.Builder {
        public String token;

        public Long tokenExpirationTimestamp;

        public ResponseCode responseCode;

        @Override
        public AbstractTokenResult.Builder setTokenExpirationTimestamp(final long tokenExpirationTimestamp) {

            this.tokenExpirationTimestamp = tokenExpirationTimestamp;

            return this;
        }

        @Override
        public AbstractTokenResult build() {

            // Missing names are appended with a leading space each, so an unset timestamp yields
            // the message Missing required properties: tokenExpirationTimestamp. token and
            // responseCode are not checked and stay null unless their public fields are assigned.
            String missing = "";

            if (tokenExpirationTimestamp == null) {
                missing += " tokenExpirationTimestamp";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            // The Long is unboxed here, which the null check above makes safe from a
            // NullPointerException.
            return new TokenResult(
                    token,
                    tokenExpirationTimestamp,
                    responseCode);
        }
    }
}
