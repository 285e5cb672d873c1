package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of player_settings_layout: the button that opens the MPV player settings.
 */
public abstract class PlayerSettingsLayoutBinding extends ViewDataBinding {
    public final Button button;

    protected PlayerSettingsLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
