package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of partial_video_fragment, the player module's video fragment layout.
 */
public abstract class PartialVideoFragmentBinding extends ViewDataBinding {
    protected PartialVideoFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
