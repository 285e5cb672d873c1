/*
 * Holds a list of command entries for one track type together with a filter reason. The Lombok
 * constructor takes only trackType, because tracks is initialised here and reason is not final.
 * setTrack locks the list while it replaces an entry, and firstTrack picks the first entry that
 * passes TrackPredicates.HAS_NON_NEGATIVE_ID. Equality and hashing cover trackType, tracks and
 * reason.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor
@EqualsAndHashCode
public class TrackState
        {
    @NonNull
    public final TrackType trackType;
    public final List<CommandEntry> tracks = new ArrayList<>();
    @NonNull
    @Setter
    public TrackFilter reason = TrackFilter.NONE;

    /**
     * Returns an empty Optional when no entry passes the predicate, including when the list is
     * empty.
     */
    public Optional<CommandEntry> firstTrack() {
        return tracks.stream()
                .filter(TrackPredicates.HAS_NON_NEGATIVE_ID)
                .findFirst();
    }

    public void setTrack(int index, CommandEntry track) {
        synchronized (tracks) {
            int size = tracks.size();
            // An index past the end is logged and ignored, so a list of size 3 given index 3 stays
            // unchanged; a negative index still reaches List.set, which throws.
            if (index >= size) {
                AppLog.LOG.warn(
                        "Cannot set track '%s' for index %d. List size is %d",
                        new Object[]{track, index, size}
                );
                return;
            }
            tracks.set(index, track);
        }
    }

    @Override
    public String toString() {
        // Produces, for example, "{\ntype: T,\nreason: R,\ntracks:     a\n    b\n\n}"; the first
        // entry follows the label directly.
        StringBuilder builder = TextUtil.builder("{\ntype: ");
        builder.append(trackType);
        builder.append(",\nreason: ");
        builder.append(reason);
        builder.append(",\ntracks: ");
        for (CommandEntry track : tracks) {
            builder.append("    ");
            builder.append(track);
            builder.append("\n");
        }
        return builder.append("\n}").toString();
    }
}
