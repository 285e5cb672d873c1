/*
 * Records and extracts a split's native libraries through two roles. An instance built with a
 * SplitRegistry acts as the collector: collectNativeLibraries asks the registry to process the
 * libraries and passes it a second instance built around the zip file. It then merges the files
 * that helper recorded. The zip-backed instance acts as the exporter: export records each target
 * file and, when the file is missing, copies the zip entry's bytes into it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibraryExtractor implements NativeLibraryCollector, FileExporter {

    public final Set<File> extractedFiles;
    public final SplitInfo splitInfo;
    /**
     * Holds either a ZipFile or a SplitRegistry, depending on the constructor used. export needs
     * the former and collectNativeLibraries the latter; the wrong kind makes the cast throw
     * ClassCastException.
     */
    public final Object source;

    public NativeLibraryExtractor(Set<File> extractedFilesSet, SplitInfo splitInfo, ZipFile zipFile) {
        this.extractedFiles = extractedFilesSet;
        this.splitInfo = splitInfo;
        this.source = zipFile;
    }

    public NativeLibraryExtractor(SplitRegistry splitRegistry, Set<File> extractedFilesSet, SplitInfo splitInfo) {
        this.source = splitRegistry;
        this.extractedFiles = extractedFilesSet;
        this.splitInfo = splitInfo;
    }

    @Override
    public void export(NativeLibrary sourceLib, File exportedFile, boolean exists) throws IOException {
        // The file is recorded even when it already exists, so the set lists every library target,
        // not only the newly written ones.
        this.extractedFiles.add(exportedFile);
        if (exists) {
            return;
        }

        Log.i("SplitCompat", String.format("NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; extracting from '%s!%s' to '%s'",
                this.splitInfo.splitId(), sourceLib.name, this.splitInfo.splitFile().getAbsolutePath(), sourceLib.entry.getName(), exportedFile.getAbsolutePath()));
        ZipFile zipFile = (ZipFile) this.source;
        ZipEntry entry = sourceLib.entry;
        byte[] buffer = new byte[4096];
        // The exists flag is the caller's verdict; any file still left on disk is removed before a
        // new one is created by the stream below.
        if (exportedFile.exists()) {
            exportedFile.delete();
        }
        try (InputStream inputStream = zipFile.getInputStream(entry);
             FileOutputStream outputStream = new FileOutputStream(exportedFile)) {
            // The extracted library is made read-only before its content is copied
            exportedFile.setWritable(false, true);
            // The first call clears write permission for the owner and the second clears it for
            // everyone.
            exportedFile.setWritable(false, false);
            int read;
            // read returns -1 at the end of the entry, which ends the loop; each chunk is at most
            // 4096 bytes.
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void collectNativeLibraries(ZipFile sourceZipFile, Set nativeLibraries) throws IOException {
        // The helper records into a fresh set that is merged only after the registry call returns,
        // so nothing is added if that call throws.
        Set<File> tempSet = new HashSet();
        ((SplitRegistry)this.source).extractNativeLibraries(this.splitInfo, nativeLibraries, new NativeLibraryExtractor(tempSet, this.splitInfo, sourceZipFile));
        this.extractedFiles.addAll(tempSet);
    }
}
