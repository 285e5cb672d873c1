/*
 * Declares writing a NativeLibrary to a File, with a boolean flag, which may throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileExporter {
    public void export(NativeLibrary data, File file, boolean enabled) throws IOException;
}
