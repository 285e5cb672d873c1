/*
 * Routes a checked-state change to the target chosen by the constructor: mode 0 passes the new
 * state to UpdatesOptions.setChecked, and mode 1 passes it to KeymapActivity.reloadKeyMaps.
 */
package unnamed;

import android.widget.CompoundButton;

import com.telvovia.stbemu.keymap.KeymapActivity;

public final class CheckedChangeHandler
implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeHandler(KeymapActivity keymapActivity) {
        this.mode = 1;
        this.target = keymapActivity;
    }

    public CheckedChangeHandler(UpdatesOptions updatesOptions) {
        this.mode = 0;
        this.target = updatesOptions;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean bl) {
        // Every mode other than 0 casts the target to KeymapActivity; each constructor pairs its
        // mode with a matching target, so the cast holds.
        switch (this.mode) {
            case 0: {
                UpdatesOptions updatesOptions = (UpdatesOptions) this.target;
                updatesOptions.setChecked(bl);
                return;
            }
            default: {
                KeymapActivity keymapActivity = (KeymapActivity) this.target;
                keymapActivity.reloadKeyMaps(bl);
                return;
            }
        }
    }
}
