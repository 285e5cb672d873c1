package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The answer of GetSmbServers: the servers of a workgroup.
 */
public final class GetSmbServersResult {
    @JsonProperty("result")
    public final List<String> files;
    @JsonProperty("errMsg")
    public final String errorMessage;
    @JsonProperty("errCode")
    public final int errCode;

    public GetSmbServersResult(List<String> files, String errorMessage, int errCode) {
        this.files = files;
        this.errorMessage = errorMessage;
        this.errCode = errCode;
    }

    public static class GetSmbServersBuilder {
        public boolean filesSet;
        public List<String> files;
        public int errCode;

        public GetSmbServersBuilder files(List<String> files) {
            this.files = files;
            this.filesSet = true;
            return this;
        }

        public GetSmbServersBuilder errCode(int errCode) {
            this.errCode = errCode;
            return this;
        }
    }
}
