package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Stand-in for Play Core SplitCompat's storage (not served): the folder that holds each split's
 * native libraries.
 */
public final class SplitRegistry {

    private final File nativeLibraryDir;

    public SplitRegistry(File nativeLibraryDir) {
        this.nativeLibraryDir = nativeLibraryDir;
    }

    /** Hands each library with its file in the split's folder, and whether that file exists. */
    public void extractNativeLibraries(SplitInfo splitInfo, Set nativeLibraries, FileExporter exporter) throws IOException {
        File dir = new File(nativeLibraryDir, splitInfo.splitId());
        dir.mkdirs();
        for (Object library : nativeLibraries) {
            NativeLibrary nativeLibrary = (NativeLibrary) library;
            File file = new File(dir, nativeLibrary.name);
            exporter.export(nativeLibrary, file, file.exists());
        }
    }
}
