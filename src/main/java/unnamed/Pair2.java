package unnamed;

import okio.Sink;
import okio.Source;

/**
 * second stays null after the single-value constructor and is the only field that can change.
 */
public final class Pair2 {
    public final Object first;

    public Object second;

    /**
     * Constructs the Pair2 with the first value.
     */
    public Pair2(final Source source) {
        this.first = source;
    }

    /**
     * Constructs Pair2 with both values.
     */
    public Pair2(final Sink sink, final Target2 target) {
        this.first = sink;
        this.second = target;
    }
}
