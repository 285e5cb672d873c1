package unnamed;

import java.util.function.Predicate;

/** Passes the listed track whose id is the given one. */
public final class IndexPredicate implements Predicate<CommandEntry> {
    public final int id;
    public final int kind;

    public IndexPredicate(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(CommandEntry track) {
        return track.getId() == id;
    }
}
