package unnamed;

import java.io.File;
import java.util.function.Predicate;

/**
 * A backup directory that can be listed.
 */
public final class BackupDirFilter implements Predicate<File> {
    public static final BackupDirFilter INSTANCE = new BackupDirFilter();

    @Override
    public boolean test(File dir) {
        return dir.isDirectory() && dir.canRead();
    }
}
