/*
 * Immutable JSON-mapped track description. fromTrackList keeps the CommandEntry items that pass
 * VALID_TRACK, converts each with TRACK_INFO and collects them into a new list through an
 * unchecked raw cast.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.stream.Collectors;

import java.util.List;

import lombok.Value;

@Value
public class TrackInfoData {
    @JsonProperty("pid")
    int pid;

    @JsonProperty("name")
    String name;

    @JsonProperty("lang")
    String[] languages;

    public static List<TrackInfoData> fromTrackList(final List<CommandEntry> tracks) {
        return (List) tracks.stream()
                .filter(TrackFilters.VALID_TRACK)
                .map(TrackMappers.TRACK_INFO)
                .collect(Collectors.toList());
    }
}
