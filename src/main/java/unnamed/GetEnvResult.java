package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * Result of a get-environment request.
 */
@Data
public final class GetEnvResult {

    /**
     * The main result data, mapping keys to values.
     */
    @JsonProperty("result")
    private final Map<String, Object> result = new HashMap<>();

    /**
     * The error message, fixed to an empty string.
     */
    @JsonProperty("errMsg")
    private final String errMsg = "";

}
