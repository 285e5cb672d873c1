package unnamed;

import java.io.File;
import java.util.function.Consumer;

/**
 * Logs a storage directory searched for backups.
 */
public final class DirectoryLogger implements Consumer<File> {
    public static final DirectoryLogger INSTANCE = new DirectoryLogger();

    @Override
    public void accept(File dir) {
        Log2.LOG.log("Looking for backups in %s", dir);
    }
}
