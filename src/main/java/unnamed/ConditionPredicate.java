/*
 * Chooses one of several checks by an integer kind fixed at construction, and the static constants
 * give one shared instance per kind. test switches on that kind and casts its argument to the
 * matching type, so a caller must pass an object of that type or get a ClassCastException.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.function.Predicate;

import java.io.File;

public final class ConditionPredicate implements Predicate {
    public static final ConditionPredicate FILE_WRITABLE = new ConditionPredicate(0);
    public static final ConditionPredicate NON_EMPTY_STRING = new ConditionPredicate(1);
    public static final ConditionPredicate MEDIA_PLAYING = new ConditionPredicate(2);
    public static final ConditionPredicate IS_HIDDEN = new ConditionPredicate(3);
    public static final ConditionPredicate HAS_NON_NEGATIVE_ID = new ConditionPredicate(4);
    public static final ConditionPredicate NON_NULL_STRING = new ConditionPredicate(5);
    public static final ConditionPredicate NON_NULL_OBJECT = new ConditionPredicate(6);
    public static final ConditionPredicate NON_EMPTY_PATTERN_TEXT = new ConditionPredicate(7);
    /** The VLC player's name for kind 4. */
    public static final ConditionPredicate HAS_ID_VALUE = HAS_NON_NEGATIVE_ID;

    public ConditionPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 7 and any value outside 0 to 6 fall to the default branch, which behaves like kind
        // 1, so a null String there throws on isEmpty.
        switch (this.kind) {
            case 0:
                return ((File) obj).canWrite();
            case 1:
                return !((String) obj).isEmpty();
            case 2:
                return ((MediaPlayer) obj).isPlaying();
            case 3:
                return ((CommandEntry) obj).isHidden();
            case 4:
                return ((CommandEntry) obj).getId() >= 0;
            // A cast of null succeeds, so kinds 5 and 6 return false for null instead of throwing.
            case 5:
                return ((String) obj) != null;
            case 6:
                return ((Profile) obj) != null;
            default:
                return !((String) obj).isEmpty();
        }
    }

    /**
     * Public and final, so an instance's branch cannot change after construction.
     */
    public final int kind;
}
