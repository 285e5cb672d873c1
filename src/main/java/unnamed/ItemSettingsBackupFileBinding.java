package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.io.File;

/**
 * Binding of item_settings_backup_file, a row of the backup list: the backup file's name.
 */
public abstract class ItemSettingsBackupFileBinding extends ViewDataBinding {
    public final TextView backupFileName;
    public File mFile;

    protected ItemSettingsBackupFileBinding(Object bindingComponent, View root, int localFieldCount, TextView backupFileName) {
        super(bindingComponent, root, localFieldCount);
        this.backupFileName = backupFileName;
    }

    public abstract void setFile(File file);
}
