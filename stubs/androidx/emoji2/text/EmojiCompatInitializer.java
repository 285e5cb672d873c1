package androidx.emoji2.text;

import android.content.Context;

/**
 * Stand-in for emoji2's EmojiCompatInitializer: emoji2 1.2.0, in the build, keeps its background
 * loader package-private, so this class takes the initializer's place (the shrinker's names kept).
 * Only its background loader is used.
 */
public class EmojiCompatInitializer {

    /** The background loader of the default emoji config (BackgroundDefaultLoader). */
    public static class b {
        public final Context a;

        public b(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
