package unnamed;

import java.io.File;
import java.util.function.Predicate;

/**
 * Tests of storage directories.
 */
public final class StoragePredicates {
    /**
     * A directory updates can be downloaded to: it exists and can be written.
     */
    public static final Predicate<File> CANDIDATE_DIR = dir -> dir.isDirectory() && dir.canWrite();

    private StoragePredicates() {
    }
}
