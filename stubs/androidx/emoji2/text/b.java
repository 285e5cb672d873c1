package androidx.emoji2.text;

/**
 * Stand-in for emoji2's EmojiCompat (not served; the shrinker's names are kept): its config, metadata
 * loader and loader callback types.
 */
public class b {

    /** EmojiCompat.Config: the loader of the emoji metadata. */
    public abstract static class c {
        public final g a;

        public c(g loader) {
            this.a = loader;
        }
    }

    /** EmojiCompat.MetadataRepoLoader. */
    public interface g {
        void a(h callback);
    }

    /** EmojiCompat.MetadataRepoLoaderCallback: told when loading fails. */
    public abstract static class h {
        public abstract void a(Throwable error);
    }
}
