package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The argument of GetSmbShares: the server.
 */
@Data
public final class GetSmbSharesArg {
    @JsonProperty("server")
    private String server;
}
