package unnamed;

import android.content.Context;

/**
 * Loads a player's native library, trying as often as its descriptor says; when the last try fails
 * it throws IllegalStateException (ExoPlayer2 goes on without its optional library, the other
 * players fail to load).
 */
public final class LibraryLoader {
    public boolean force;
    public LibraryDescriptor descriptor;

    public void loadLibrary(Context context, String libraryName) {
        int attempts = descriptor != null ? descriptor.attempts : 1;
        for (int attempt = 1; ; attempt++) {
            try {
                System.loadLibrary(libraryName);
                return;
            } catch (UnsatisfiedLinkError e) {
                if (attempt >= attempts) {
                    throw new IllegalStateException("Cannot load library " + libraryName, e);
                }
            }
        }
    }
}
