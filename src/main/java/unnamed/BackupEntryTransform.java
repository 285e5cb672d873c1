package unnamed;

import com.telvovia.stbemu.activities.RestoreSettingsActivity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.function.Function;

/**
 * Kind 0 reads a listed backup file (the backup is null when the file can't be read as one); kind
 * 1 makes the entry the backup list shows.
 */
public final class BackupEntryTransform implements Function<Object, Object> {
    public final RestoreSettingsActivity activity;
    public final int kind;

    public BackupEntryTransform(RestoreSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        RestoreSettingsActivity.BackupInfo info = (RestoreSettingsActivity.BackupInfo) value;
        if (kind == 0) {
            try (InputStream stream = new FileInputStream(info.getFile())) {
                return new RestoreSettingsActivity.BackupInfo(info.getFile(), activity.backupRepository.fromStream(stream, BackupModel.class));
            } catch (Exception e) {
                Log2.LOG.warn("Cannot read backup %s", info.getFile());
                return info;
            }
        }
        return new BackupFile(info.getFile(), info.getModel());
    }
}
