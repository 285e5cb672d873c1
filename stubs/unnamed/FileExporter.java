package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for Play Core SplitCompat's native library exporter (not served): writes one library
 * out to its file.
 */
public interface FileExporter {
    void export(NativeLibrary sourceLib, File exportedFile, boolean exists) throws IOException;
}
