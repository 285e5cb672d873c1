package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Stand-in for Play Core SplitCompat's native library walker (not served): handles the native
 * libraries found in a split's APK.
 */
public interface NativeLibraryCollector {
    void collectNativeLibraries(ZipFile sourceZipFile, Set nativeLibraries) throws IOException;
}
