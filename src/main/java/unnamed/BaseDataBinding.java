package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_keymap_add_key: the captured key and its device, the action list, the long-press box and the buttons.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final Spinner actionSpinner;
    public final Button cancelButton;
    public final Button selectDeviceButton;
    public final CheckBox longPressCheckBox;
    public final TextView keyCodeText;
    public final TextView keyNameText;
    public final TextView deviceNameText;
    public final Button resetKeyButton;
    public final Button saveButton;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount, Spinner actionSpinner, Button cancelButton, Button selectDeviceButton, CheckBox longPressCheckBox, TextView keyCodeText, TextView keyNameText, TextView deviceNameText, Button resetKeyButton, Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionSpinner = actionSpinner;
        this.cancelButton = cancelButton;
        this.selectDeviceButton = selectDeviceButton;
        this.longPressCheckBox = longPressCheckBox;
        this.keyCodeText = keyCodeText;
        this.keyNameText = keyNameText;
        this.deviceNameText = deviceNameText;
        this.resetKeyButton = resetKeyButton;
        this.saveButton = saveButton;
    }
}
