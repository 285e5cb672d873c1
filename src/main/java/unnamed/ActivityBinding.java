/*
 * Abstract data-binding base for a layout with one ImageView, which it keeps alongside a
 * KeyMapItem view model that concrete subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;
    public KeyMapItem mViewModel;

    public ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(KeyMapItem vm);
}
