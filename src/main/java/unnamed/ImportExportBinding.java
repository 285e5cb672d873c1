package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_import_export: the export and import buttons.
 */
public abstract class ImportExportBinding extends ViewDataBinding {
    public final Button exportButton;
    public final Button importButton;

    protected ImportExportBinding(Object bindingComponent, View root, int localFieldCount, Button exportButton, Button importButton) {
        super(bindingComponent, root, localFieldCount);
        this.exportButton = exportButton;
        this.importButton = importButton;
    }
}
