package unnamed;

import java.util.function.Predicate;

/**
 * The tracks the portal is shown: those the player does not hide.
 */
public final class TrackFilters {
    public static final Predicate<CommandEntry> VALID_TRACK = track -> !track.isHidden();

    private TrackFilters() {
    }
}
