/*
 * Abstract data-binding base for a layout: the constructor hands the binding component, root view
 * and local field count to ViewDataBinding and keeps the title TextView, while subclasses
 * implement setViewModel; DEFAULT_FLAG is fixed at 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ControlsBinding extends ViewDataBinding{
  public static final int DEFAULT_FLAG;
  public ControlsViewModel viewModel;
  public final TextView titleView;
  
  public abstract void setViewModel(ControlsViewModel viewModel);
  
  public ControlsBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
    super(bindingComponent, view, localFieldCount);
    this.titleView = textView;
  }
  
  static {
    DEFAULT_FLAG = 0;
  }

}
