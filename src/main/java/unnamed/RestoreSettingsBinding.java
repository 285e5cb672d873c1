package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_restore_settings: the list of backup files.
 */
public abstract class RestoreSettingsBinding extends ViewDataBinding {
    public final RecyclerView list;

    protected RestoreSettingsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
}
