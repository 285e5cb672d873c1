package unnamed;

import java.util.function.Predicate;

/**
 * HAS_NON_NEGATIVE_ID: a track with an id (the "Disabled" entry has -1).
 */
public final class TrackPredicates {
    public static final Predicate<CommandEntry> HAS_NON_NEGATIVE_ID = track -> track.getId() >= 0;

    private TrackPredicates() {
    }
}
