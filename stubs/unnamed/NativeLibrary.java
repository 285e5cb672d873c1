package unnamed;

import java.util.zip.ZipEntry;

/**
 * Stand-in for Play Core SplitCompat's native library entry (not served): its file name and its
 * entry in the split's APK.
 */
public final class NativeLibrary {

    public final String name;

    public final ZipEntry entry;

    public NativeLibrary(String name, ZipEntry entry) {
        this.name = name;
        this.entry = entry;
    }
}
