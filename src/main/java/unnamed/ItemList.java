package unnamed;

/**
 * A list with a cursor over its items; DispatchRunnable kind 1 moves the cursor before the first
 * item (position -1).
 */
public final class ItemList {
    private ItemList() {
    }

    /** The position of the current item, -1 before the first. */
    public static final class Cursor {
        public int position = -1;
    }
}
