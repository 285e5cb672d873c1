package androidx.emoji2.text;

import android.content.Context;

/**
 * Stand-in for emoji2's DefaultEmojiCompatConfig (not served; the shrinker's names are kept).
 */
public final class a {

    private a() {
    }

    /**
     * The config that loads the emoji font from the system's font provider, or null when there is
     * none. This build ships no downloadable emoji font provider, so there is none.
     */
    public static b.c a(Context context) {
        return null;
    }
}
