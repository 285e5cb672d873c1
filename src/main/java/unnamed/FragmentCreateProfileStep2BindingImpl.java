package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jassa007.eureka.iptv.R;

public class FragmentCreateProfileStep2BindingImpl extends FragmentCreateProfileStep2Binding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[] {"partial_wizard_buttons"}, new int[] {1}, new int[] {R.layout.partial_wizard_buttons});
    }

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public FragmentCreateProfileStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCreateProfileStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PartialWizardButtonsBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(buttons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
