/*
 * Binds a layout whose root LinearLayout holds an icon ImageView and a TextView, found by id and
 * passed to the base class. executeBindings has no values to push, so a rebind only clears the
 * dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

public class KeymapActionBinding extends KeymapActionBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 and 2 of the array that mapBindings returns. Slot 0 holds the
        // root, which is why three bindings are requested.
        sViewsWithIds.put(R.id.keymap_action_icon, 1);
        sViewsWithIds.put(R.id.keymap_action_text, 2);
    }

    /**
     * The field starts at -1L, so a new binding reports pending work until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public KeymapActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor receives them
    private KeymapActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
