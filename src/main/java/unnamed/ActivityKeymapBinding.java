package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.telvovia.stbemu.keymap.KeyMapListView;

/**
 * Binding of activity_keymap: the key map list, the switch that shows the default keys too, and Add.
 */
public abstract class ActivityKeymapBinding extends ViewDataBinding {
    public final Button addButton;
    public final Switch filterSwitch;
    public final KeyMapListView keymapList;

    protected ActivityKeymapBinding(Object bindingComponent, View root, int localFieldCount, Button addButton, Switch filterSwitch, KeyMapListView keymapList) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.filterSwitch = filterSwitch;
        this.keymapList = keymapList;
    }
}
