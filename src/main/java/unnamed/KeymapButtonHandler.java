package unnamed;

import android.view.View;

import com.telvovia.stbemu.keymap.NewKeymapActivity;

/**
 * The buttons of the key editor: kind 0 deletes the stored mapping, 1 resets the form, 2 cancels
 * and 3 saves the mapping (with its remote control, stored first when new) and closes the editor.
 */
public final class KeymapButtonHandler implements View.OnClickListener {
    public final NewKeymapActivity activity;
    public final int kind;

    public KeymapButtonHandler(NewKeymapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        KeymapRepository repository = activity.keymapRepository;
        RemoteControlKey entry = activity.keymapEntry;
        switch (kind) {
            case 0:
                if (entry.getId() != 0) {
                    repository.remoteControlKeys.delete(entry.getId());
                }
                activity.finish();
                break;
            case 1:
                activity.loadKeymapEntry(null);
                break;
            case 2:
                activity.finish();
                break;
            default: {
                RemoteControl device = activity.device;
                if (device == null) {
                    return;
                }
                if (device.getId() == 0) {
                    device.setId(repository.remoteControls.insert(device));
                }
                KeymapActionItem action = activity.actionAdapter.getItem(activity.binding.actionSpinner.getSelectedItemPosition());
                entry.setKey(activity.keyCode);
                entry.setAction(action.name);
                entry.setLongPress(activity.binding.longPressCheckBox.isChecked());
                entry.setRemoteControlId(device.getId());
                if (entry.getId() == 0) {
                    entry.setId(repository.remoteControlKeys.insert(entry));
                } else {
                    repository.remoteControlKeys.update(entry);
                }
                activity.finish();
                break;
            }
        }
    }
}
