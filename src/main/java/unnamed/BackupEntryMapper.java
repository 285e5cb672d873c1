package unnamed;

import com.telvovia.stbemu.activities.RestoreSettingsActivity;

import java.io.File;
import java.util.function.Function;

/**
 * A found backup file as an entry of the backup list, not read yet.
 */
public final class BackupEntryMapper implements Function<File, RestoreSettingsActivity.BackupInfo> {
    public static final BackupEntryMapper INSTANCE = new BackupEntryMapper();

    @Override
    public RestoreSettingsActivity.BackupInfo apply(File file) {
        return new RestoreSettingsActivity.BackupInfo(file, null);
    }
}
