/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by the
 * registry): maps a layout id to the binding class generated for it. A mapper returns null for a
 * layout it does not know; collectDependencies names the mappers of the libraries it builds on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
