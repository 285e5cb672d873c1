package unnamed;

import android.content.Context;

/**
 * Loads a player's native library; the last failure (UnsatisfiedLinkError) reaches the caller.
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
                    throw e;
                }
            }
        }
    }
}
