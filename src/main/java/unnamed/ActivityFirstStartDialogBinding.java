package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_first_start_dialog: its confirm, skip and cancel buttons.
 */
public abstract class ActivityFirstStartDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final Button skipButton;

    protected ActivityFirstStartDialogBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, Button skipButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
    }
}
