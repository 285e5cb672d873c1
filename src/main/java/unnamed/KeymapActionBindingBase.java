package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of keymap_action_item: an action's icon and title.
 */
public abstract class KeymapActionBindingBase extends ViewDataBinding {
    public final ImageView keymapActionIcon;
    public final TextView keymapActionText;

    protected KeymapActionBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView keymapActionIcon, TextView keymapActionText) {
        super(bindingComponent, root, localFieldCount);
        this.keymapActionIcon = keymapActionIcon;
        this.keymapActionText = keymapActionText;
    }
}
