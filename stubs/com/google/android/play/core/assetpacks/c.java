package com.google.android.play.core.assetpacks;

import java.io.File;

/**
 * Stand-in for Play Core's asset pack storage (not served; the shrinker's name is kept): where the
 * store keeps each pack version on the device. The store itself is not rebuilt, so this build has
 * no implementation; only the recursive delete is Play Core's own code.
 */
public interface c {

    /** The folder of one pack version. */
    File n(String packName, int versionCode, long packVersion);

    /** Drops what the store kept for a pack version's session. */
    void c(String packName, int versionCode, long packVersion);

    /** Marks a pack version as completely installed. */
    void markPackComplete(String packName, int versionCode, long packVersion);

    /** Deletes a file, or a folder with everything in it; true when all of it is gone. */
    static boolean j(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= j(child);
            }
        }
        return file.delete() && deleted;
    }
}
