package unnamed;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

import java.util.function.Function;

/**
 * Makes the backup's entries: kind 0 a profile as it is stored, kind 1 a remote control with its
 * key mappings.
 */
public final class BackupMapper implements Function<Object, Object> {
    public final SaveRestoreSettingsActivity activity;
    public final int kind;

    public BackupMapper(SaveRestoreSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return value;
        }
        RemoteControl remoteControl = (RemoteControl) value;
        return new BackupModel.RemoteControlData(remoteControl,
                activity.remoteControlRepository.remoteControlKeys.getByRemoteControlId(remoteControl.getId()));
    }
}
