/*
 * Abstract data-binding base for a layout with one Button and one ListView. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding and keeps direct
 * references to the two views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final Button button;
    public final ListView list;

    public PlayerControlsBinding(
        Object _bindingComponent,
        View _root,
        final int _localFieldCount,
        final Button button,
        final ListView list) {
        // ViewDataBinding requires these three values before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.list = list;
    }

    public static final int NONE = 0;
}
