/*
 * Jackson-mapped value holding a current bitrate and a list of available bitrates. The final
 * fields are set by their initializers, so a no-arg instance holds 0 and an empty list. Lombok
 * supplies the getters and equality.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@EqualsAndHashCode
public final class HlsInfo {

    @JsonProperty("currentBitrate")
    private final int currentBitrate = 0;

    @JsonProperty("bitrateList")
    private final List<Integer> bitrateList = new ArrayList<>();

    @Override
    public String toString() {
        return "HLSInfo(currentBitrate=" + getCurrentBitrate() + ", bitrateList=" + getBitrateList() + ")";
    }

}
