package unnamed;

import java.io.File;

/**
 * A backup file in the list of backups, with the backup read from it (null when it can't be read).
 */
public final class BackupFile {
    public final File file;
    public final BackupModel model;

    public BackupFile(File file, BackupModel model) {
        this.file = file;
        this.model = model;
    }
}
