/*
 * JSON-mapped argument that holds the names of environment variables to fetch; the list starts
 * empty, and Lombok generates the accessors and the no-argument constructor.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public final class GetEnvArg {

    /**
     * Names of environment variables to get
     */
    @JsonProperty("varList")
    private final List<String> varList = new ArrayList<>();
}
