package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The answer of GetSmbShares: the shares of a server and its address.
 */
public final class GetSmbSharesResultWrapper {
    @JsonProperty("result")
    public final GetSmbSharesResult result;
    @JsonProperty("errMsg")
    public final String errMsg;
    @JsonProperty("errCode")
    public final int errCode;

    public GetSmbSharesResultWrapper(GetSmbSharesResult result, String errMsg, int errCode) {
        this.result = result;
        this.errMsg = errMsg;
        this.errCode = errCode;
    }

    public static final class GetSmbSharesResult {
        @JsonProperty("shares")
        public final List<String> shares;
        @JsonProperty("serverIP")
        public final String serverIp;
        @JsonProperty("errCode")
        public final int errCode;

        public GetSmbSharesResult(List<String> shares, String serverIp, int errCode) {
            this.shares = shares;
            this.serverIp = serverIp;
            this.errCode = errCode;
        }

        public static class GetSmbSharesResultBuilder {
            public boolean sharesSet;
            public List<String> shares;
            public String serverIp;
            public int errCode;

            public GetSmbSharesResultBuilder shares(List<String> shares) {
                this.shares = shares;
                this.sharesSet = true;
                return this;
            }

            public GetSmbSharesResultBuilder serverIp(String serverIp) {
                this.serverIp = serverIp;
                return this;
            }
        }
    }

    public static class GetSmbSharesBuilder {
        public GetSmbSharesResult result;
        public String errMsg = "";
        public int errCode;

        public GetSmbSharesBuilder result(GetSmbSharesResult result) {
            this.result = result;
            return this;
        }
    }
}
