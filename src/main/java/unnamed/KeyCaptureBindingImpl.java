/*
 * Data-binding class for a key-capture layout. It maps nine view ids to slots, pulls those views
 * out of the inflated root and hands them, cast to their types, to the superclass constructor. No
 * variables are bound, so a binding pass only clears the dirty flag and field changes are never
 * reported. Construction marks everything dirty and requests a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeyCaptureBindingImpl extends BaseDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, which
     * has no entry here.
     */
    public static final SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.pressed_key_name, 1);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.pressed_key_code, 2);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.remote_control_id_text, 3);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.action_list, 4);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.long_key_press_checkbox, 5);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.save_key_btn, 6);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.reset_btn, 7);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.cancel_btn, 8);
        VIEW_INDICES.put(com.jassa007.eureka.iptv.R.id.delete_btn, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll or executeBindings runs. Any
     * non-zero value means a binding pass is pending.
     */
    public long mDirtyFlags = -1L;

    public KeyCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDICES));
    }

    private KeyCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, for example the spinner from slot
        // 4 first, not in slot order. Adding a view means changing both VIEW_INDICES and this
        // argument list.
        super(bindingComponent, root, 0
                , (Spinner) bindings[4]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (CheckBox) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (Button) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flag reads and writes share this lock so hasPendingBindings and invalidateAll see a
        // consistent value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
