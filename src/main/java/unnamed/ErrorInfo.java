package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * A language argument the portal may give as an object: its language code.
 */
@Data
public final class ErrorInfo {
    @JsonProperty("code")
    private String code;
}
