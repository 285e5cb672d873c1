package androidx.emoji2.text;

import android.content.Context;

/**
 * Stand-in for emoji2's EmojiCompatInitializer (emoji2 is not served and not among this build's
 * libraries; the shrinker's names are kept). Only its background loader is used.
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
