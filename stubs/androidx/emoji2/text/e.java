package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig (not served; the shrinker's names are kept).
 */
public class e {

    /** FontRequestMetadataLoader: loads the emoji font on the executor it is given. */
    public static class b implements androidx.emoji2.text.b.g {
        /** The lock the executor is set under. */
        public final Object d = new Object();
        public ThreadPoolExecutor f;

        /** This build has no emoji font to load, so the loader reports that. */
        @Override
        public void a(androidx.emoji2.text.b.h callback) {
            callback.a(new IllegalStateException("No emoji font provider in this build"));
        }
    }
}
