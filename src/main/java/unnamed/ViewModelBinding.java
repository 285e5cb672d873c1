/*
 * An abstract data-binding base that holds a viewModel field for subclasses to set through
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
    public BindingModel viewModel;

    public static final int NONE = 0;

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BindingModel bindingModel);
}
