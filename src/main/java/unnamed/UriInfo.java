package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The argument of GetSmbServers: the workgroup.
 */
@Data
public final class UriInfo {
    @JsonProperty("group")
    private String group;
}
